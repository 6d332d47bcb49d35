// Stand-in for StickyDecoration's com.gavin.com.library.listener.GroupListener (not served here):
// gives the group name of an adapter position.
package com.gavin.com.library.listener;

public interface GroupListener {

    String getGroupName(int position);
}
