/*
 * Adds items to a material navigation drawer through a builder supplied at initialization. Each
 * add method creates an item, copies the given properties onto it, using reflective calls where
 * the item wrapper has no matching setter, and hands it to _additemtodrawer, which passes it to
 * the builder's addDrawerItems. _initialize must run before any add method, because it replaces
 * the placeholder builder made by class_globals with the caller's one.
 */
package com.renvarel.alwelayah;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class smdraweritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.renvarel.alwelayah.smdraweritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", smdraweritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the caller's builder once _initialize has run; every item goes to it.
 */
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public com.renvarel.alwelayah.main _main = null;
public com.renvarel.alwelayah.firstactivity _firstactivity = null;
public com.renvarel.alwelayah.act_news_post _act_news_post = null;
public com.renvarel.alwelayah.actsearch _actsearch = null;
public com.renvarel.alwelayah.firebasemessaging _firebasemessaging = null;
public com.renvarel.alwelayah.functions _functions = null;
public com.renvarel.alwelayah.act_about _act_about = null;
public com.renvarel.alwelayah.actsetting _actsetting = null;
public com.renvarel.alwelayah.actfavorite _actfavorite = null;
public com.renvarel.alwelayah.act_list_description _act_list_description = null;
public com.renvarel.alwelayah.act_video_list _act_video_list = null;
public com.renvarel.alwelayah.act_offline _act_offline = null;
public com.renvarel.alwelayah.act_video_view _act_video_view = null;
public com.renvarel.alwelayah.starter _starter = null;
/**
 * Wraps the single item in a one-element IDrawerItem array and invokes addDrawerItems reflectively
 * on the builder object, so items reach the builder one per call, in call order.
 */
public String  _additemtodrawer(Object _drawitem) throws Exception{
anywheresoftware.b4j.object.JavaObject _items = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
_items = new anywheresoftware.b4j.object.JavaObject();
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.setObject((java.lang.Object)(_mdb.getObject()));
// addDrawerItems takes an IDrawerItem[] varargs array
_items.InitializeArray("com.mikepenz.materialdrawer.model.interfaces.IDrawerItem",new Object[]{_drawitem});
_builder.RunMethod("addDrawerItems",new Object[]{_items.getObject()});
return "";
}
public String  _addprimarydraweritem(String _title,Object _icon,Object _selectedicon,String _number,boolean _isselectable,int _draweridentifier,String _description,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfttype) throws Exception{
com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem _mspdi = null;
anywheresoftware.b4j.object.JavaObject _item = null;
_mspdi = new com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem();
_mspdi.Initialize(ba);
_item = new anywheresoftware.b4j.object.JavaObject();
_item.setObject((java.lang.Object)(_mspdi.getObject()));
_mspdi.setName(_title);
// An empty description is skipped, leaving the item without one.
if ((_description).equals("") == false) { 
_item.RunMethod("setDescription",new Object[]{(Object)(_description)});};
// A null icon or selected icon leaves that icon unset; the icon is cast to Drawable while the
// selected icon is passed on as given.
if (_icon!= null) { 
_mspdi.setIcon((android.graphics.drawable.Drawable)(_icon));};
if (_selectedicon!= null) { 
_item.RunMethod("withSelectedIcon",new Object[]{_selectedicon});};
// The number string becomes the badge, and the enabled state comes from the selectable flag.
_mspdi.setBadge(_number);
_mspdi.setEnabled(_isselectable);
_mspdi.setIdentifier(_draweridentifier);
if (_tfttype!= null) { 
_item.RunMethod("withTypeface",new Object[]{_tfttype.getObject()});
 };
_additemtodrawer(_mspdi.getObject());
return "";
}
public String  _addsecondarydraweritem(String _title,Object _icon,Object _selectedicon,String _number,boolean _isselectable,int _draweridentifier,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfttype) throws Exception{
com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem _mssdi = null;
anywheresoftware.b4j.object.JavaObject _item = null;
_mssdi = new com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem();
_mssdi.Initialize(ba);
_mssdi.setName(_title);
if (_icon!= null) { 
_mssdi.setIcon((android.graphics.drawable.Drawable)(_icon));};
_item = new anywheresoftware.b4j.object.JavaObject();
_item.setObject((java.lang.Object)(_mssdi.getObject()));
if (_selectedicon!= null) { 
_item.RunMethod("withSelectedIcon",new Object[]{_selectedicon});};
_mssdi.setBadge(_number);
_mssdi.setEnabled(_isselectable);
_mssdi.setIdentifier(_draweridentifier);
if (_tfttype!= null) { 
_item.RunMethod("withTypeface",new Object[]{_tfttype.getObject()});
 };
_additemtodrawer(_mssdi.getObject());
return "";
}
public String  _addsectiondraweritem(String _header,boolean _divider,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4j.object.JavaObject _item = null;
_item = new anywheresoftware.b4j.object.JavaObject();
// Created through its no-argument constructor by reflection; name and divider are then set with
// reflective calls as well.
_item.InitializeNewInstance("com.mikepenz.materialdrawer.model.SectionDrawerItem",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_item.RunMethod("setName",new Object[]{(Object)(_header)});
_item.RunMethod("setDivider",new Object[]{(Object)(_divider)});
if (_tf!= null) { 
_item.RunMethod("withTypeface",new Object[]{_tf.getObject()});
 };
_additemtodrawer(_item.getObject());
return "";
}
public String  _class_globals() throws Exception{
_mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
return "";
}
/**
 * Runs innerInitialize, which resets _mdb through class_globals, before storing the given builder.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _da) throws Exception{
innerInitialize(_ba);
_mdb = _da;
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
