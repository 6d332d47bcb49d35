// Stand-in for Umeng push's com.umeng.message.IUmengRegisterCallback (the served Umeng AARs fail JVM
// verification, so they are not on the class path): the answer to PushAgent.register.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
