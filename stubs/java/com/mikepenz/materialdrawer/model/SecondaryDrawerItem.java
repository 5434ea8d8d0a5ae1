// Stand-in for the drawer library's secondary item.
package com.mikepenz.materialdrawer.model;

public class SecondaryDrawerItem extends PrimaryDrawerItem {
}
