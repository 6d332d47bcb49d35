package com.xy.xesports.module.user.view.social.dynamic;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The editor route "/user/social/dynamic/edit" that the camera and album results open (the route
 * table names this class for it). It takes the same extras (Type, ImagePath, MediaPath) as the
 * compose screen and is that screen: the injector, the view binding and the event handlers of
 * ReleaseDynamicActivity apply to it.
 */
@Route(path = "/user/social/dynamic/edit")
public class EditDynamicActivity extends ReleaseDynamicActivity {
}
