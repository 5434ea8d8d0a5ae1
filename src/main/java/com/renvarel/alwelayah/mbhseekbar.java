/*
 * Implements a horizontal slider drawn by hand: a transparent background panel holds a track line
 * and a round button panel that the user drags along it. _initialize adds both panels to the given
 * activity, draws the track and prepares three button images (normal, pressed, disabled). Touches
 * on the background move the button, swap its image, repaint the track through _redraw_background
 * and pass the value from _returnvalue to a sub named by the event name in the caller's module.
 * Pixel offset and value convert through one step width, (background width − button width) /
 * maximum value.
 */
package com.renvarel.alwelayah;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.AB.ABExtDrawing.ABExtDrawing;

public class mbhseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class; the first instance fills it and
     * later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context on the first call only, but runs class_globals on every call, which
     * resets every field to its default, so anything assigned before this call is overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.renvarel.alwelayah.mbhseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mbhseekbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbbtn = null;
public anywheresoftware.b4a.objects.ActivityWrapper _mbactivity = null;
public String _mbeventname = "";
public Object _mbmodule = null;
public anywheresoftware.b4a.objects.LabelWrapper _mblabel = null;
/**
 * Set from the initialize argument; the label is only created when this is true, so every label
 * access below is guarded by it.
 */
public boolean _textvisible = false;
public ABExtDrawing.ABPaint _bgpaint = null;
public ABExtDrawing _mbline = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_disabled = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_normal = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_pressed = null;
public int _linecolor = 0;
public int _btncolor = 0;
/**
 * Half the control height: used as the button's circle radius and as the y coordinate and end
 * inset of the track line.
 */
public double _radius = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsmbbackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _arearect = null;
public int _maxvalue = 0;
public int _stepvalue = 0;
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
 * Resets every field; _stepvalue starts at 1 while colours, radius and maximum start at zero.
 */
public String  _class_globals() throws Exception{
_mbbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_mbbtn = new anywheresoftware.b4a.objects.PanelWrapper();
_mbactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_mbeventname = "";
_mbmodule = new Object();
_mblabel = new anywheresoftware.b4a.objects.LabelWrapper();
_textvisible = false;
_bgpaint = new ABExtDrawing.ABPaint();
_mbline = new ABExtDrawing();
_cvs_disabled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs_normal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs_pressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_linecolor = 0;
_btncolor = 0;
_radius = 0;
_cvsmbbackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_arearect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_maxvalue = 0;
_stepvalue = 1;
return "";
}
/**
 * Has no effect unless text was made visible at initialization, since the label exists only then.
 */
public String  _customizetext(int _txcolor,int _txtsiz,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _txttype) throws Exception{
if (_textvisible) { 
_mblabel.setTypeface((android.graphics.Typeface)(_txttype.getObject()));
_mblabel.setTextColor(_txcolor);
_mblabel.setTextSize(_txtsiz);
 };
return "";
}
/**
 * Shows the disabled button image, repaints the track without its filled part and stops the
 * background panel from taking touches; the label is hidden as well.
 */
public String  _disable() throws Exception{
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_disabled.getBitmap().getObject()));
_redraw_background(anywheresoftware.b4a.keywords.Common.False);
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public String  _enable() throws Exception{
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_normal.getBitmap().getObject()));
_redraw_background(anywheresoftware.b4a.keywords.Common.True);
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Unlike _disable, leaves the button image and track as they are and only blocks touch input and
 * hides the label; _unfreeze reverses exactly this.
 */
public String  _freeze() throws Exception{
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Must be called before any other method: it calls innerInitialize first, which resets all fields,
 * and only then stores the arguments. For example a height of 40 gives a radius of 20, a 40×40
 * button and a track from x=20 to width−20.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _vmodule,String _eventname,int _xlocation,int _ylocation,int _wwidth,int _hheight,double _thickness,int _linecolor1,int _btncolor1,boolean _vtxtvisible,int _vstartvalue,int _vmaxvalue) throws Exception{
innerInitialize(_ba);
ABExtDrawing _ab = null;
ABExtDrawing.ABPaint _btnpaint = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpc = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ttypec = null;
_mbactivity = _parent;
_mbeventname = _eventname;
_mbmodule = _vmodule;
_textvisible = _vtxtvisible;
_maxvalue = _vmaxvalue;
_linecolor = _linecolor1;
_btncolor = _btncolor1;
_radius = _hheight/(double)2;
_mbbackground.Initialize(ba,"mbBackground");
_mbbackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_mbbackground.setTag((Object)("mbhs"));
_mbactivity.AddView((android.view.View)(_mbbackground.getObject()),_xlocation,_ylocation,_wwidth,_hheight);
// The rectangle used to clear the background is sized from the panel right after it is added, so
// it matches the given width and height.
_arearect.Initialize((int) (0),(int) (0),_mbbackground.getWidth(),_mbbackground.getHeight());
_cvsmbbackground.Initialize((android.view.View)(_mbbackground.getObject()));
_bgpaint.Initialize();
_bgpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_bgpaint.SetStyle((int) (2));
_bgpaint.SetStrokeWidth((float) (_thickness));
// The track is drawn semi-transparent in the line colour; _redraw_background repaints it with the
// same alpha.
_bgpaint.SetAlpha((int) (145));
_bgpaint.SetColor(_linecolor);
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbackground.getWidth()-_radius),(float) (_radius),_bgpaint);
_mbbtn.Initialize(ba,"mbBtn");
_mbbtn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The button is a square panel as tall as the control, starting at the left edge; _setvalue moves
// it at the end.
_mbbackground.AddView((android.view.View)(_mbbtn.getObject()),(int) (0),(int) (0),_hheight,_hheight);
_ab = new ABExtDrawing();
_btnpaint = new ABExtDrawing.ABPaint();
_btnpaint.Initialize();
_btnpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
// disabled button image
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_hheight,_hheight);
_cvs_disabled.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_btnpaint.SetStyle((int) (0));
_btnpaint.SetColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (136),(int) (136),(int) (136)));
_btnpaint.SetAlpha((int) (77));
// Disabled look: a translucent grey disc filling the button, then a small solid dot in the button
// colour with radius height/9.
_ab.drawCircle(_cvs_disabled,(float) (_radius),(float) (_radius),(float) (_radius),_btnpaint);
_btnpaint.SetColor(_btncolor);
_btnpaint.SetAlpha((int) (255));
_ab.drawCircle(_cvs_disabled,(float) (_radius),(float) (_radius),(float) (_hheight/(double)9),_btnpaint);
// pressed button image
_bmpc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpc.InitializeMutable(_hheight,_hheight);
_cvs_pressed.Initialize2((android.graphics.Bitmap)(_bmpc.getObject()));
_btnpaint.SetStyle((int) (0));
_btnpaint.SetColor(_btncolor);
_btnpaint.SetAlpha((int) (154));
// Pressed look: a translucent disc in the button colour with a ring inset by 2 dip from its edge.
_ab.drawCircle(_cvs_pressed,(float) (_radius),(float) (_radius),(float) (_radius),_btnpaint);
_btnpaint.SetStyle((int) (2));
_btnpaint.SetStrokeWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_ab.drawCircle(_cvs_pressed,(float) (_radius),(float) (_radius),(float) (_radius-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_btnpaint);
// Without text a solid centre dot of radius height/6 is added; with text the label occupies the
// centre instead.
if (_vtxtvisible==anywheresoftware.b4a.keywords.Common.False) { 
_btnpaint.SetAlpha((int) (255));
_btnpaint.SetStyle((int) (0));
_ab.drawCircle(_cvs_pressed,(float) (_radius),(float) (_radius),(float) (_hheight/(double)6),_btnpaint);
 };
// normal button image, drawn directly on the button panel
_cvs_normal.Initialize((android.view.View)(_mbbtn.getObject()));
_btnpaint.SetStyle((int) (0));
_btnpaint.SetColor(_btncolor);
_btnpaint.SetAlpha((int) (154));
_ab.drawCircle(_cvs_normal,(float) (_radius),(float) (_radius),(float) (_radius),_btnpaint);
if (_vtxtvisible==anywheresoftware.b4a.keywords.Common.False) { 
_btnpaint.SetAlpha((int) (255));
_ab.drawCircle(_cvs_normal,(float) (_radius),(float) (_radius),(float) (_hheight/(double)6),_btnpaint);
 };
// Forces a redraw so the lines and circles just drawn on the view canvases appear.
_mbactivity.Invalidate();
if (_textvisible) { 
_mblabel.Initialize(ba,"");
// The label fills the button panel, so the value text moves with the button.
_mbbtn.AddView((android.view.View)(_mblabel.getObject()),(int) (0),(int) (0),_mbbtn.getWidth(),_mbbtn.getHeight());
_mblabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ttypec = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_ttypec.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));
_customizetext(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),_ttypec);
_mblabel.setText(BA.ObjectToCharSequence(_returnvalue()));
 };
// Places the button for the start value, repaints the filled track and sets the label text.
_setvalue(_vstartvalue);
return null;
}
/**
 * Runs for every touch action, not only down and up, so moves also reposition the button, repaint
 * and fire the event. Subtracting the radius centres the button under the finger: x=100 with
 * radius 20 puts its left edge at 80.
 */
public String  _mbbackground_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection  _r = null;
_mbbtn.setLeft((int) (_x-_radius));
// keep the parent view from intercepting the drag
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = anywheresoftware.b4a.keywords.Common.Sender(ba);
_r.RunMethod2("requestDisallowInterceptTouchEvent",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
// Only down and up change the image; any other action keeps the current one.
switch (BA.switchObjectToInt(_action,anywheresoftware.b4a.objects.ActivityWrapper.ACTION_DOWN,anywheresoftware.b4a.objects.ActivityWrapper.ACTION_UP)) {
case 0: {
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_pressed.getBitmap().getObject()));
 break; }
case 1: {
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_normal.getBitmap().getObject()));
 break; }
}
;
// Clamps the button inside the background: x=5 gives left −15, reset to 0; with width 300 and
// button 40 the left edge is capped at 260.
if (_mbbtn.getLeft()<0) { 
_mbbtn.setLeft((int) (0));
 };
if (_mbbtn.getLeft()+_mbbtn.getWidth()>_mbbackground.getWidth()) { 
_mbbtn.setLeft((int) (_mbbackground.getWidth()-_mbbtn.getWidth()));
 };
_redraw_background(anywheresoftware.b4a.keywords.Common.True);
if (_textvisible) { 
_mblabel.setText(BA.ObjectToCharSequence(_returnvalue()));
 };
// The caller's sub receives the value string; if the module has no sub with the event name,
// nothing is called.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mbmodule,_mbeventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mbmodule,_mbeventname,_returnvalue());
 };
return "";
}
/**
 * Clears the whole background with a transparent fill, redraws the full track, then, when the flag
 * is true, overdraws the part left of the button in the solid button colour. With text the fill
 * stops at the button's left edge and is skipped while that edge is within the radius; without
 * text it reaches the button centre, left + radius.
 */
public String  _redraw_background(boolean _tpaint) throws Exception{
_cvsmbbackground.DrawRect(_arearect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_mbbackground.Invalidate();
_bgpaint.SetColor(_linecolor);
_bgpaint.SetAlpha((int) (145));
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbackground.getWidth()-_radius),(float) (_radius),_bgpaint);
if (_tpaint==anywheresoftware.b4a.keywords.Common.True) { 
_bgpaint.SetColor(_btncolor);
_bgpaint.SetAlpha((int) (255));
if (_textvisible) { 
if (_mbbtn.getLeft()>_radius) { 
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbtn.getLeft()),(float) (_radius),_bgpaint);
 };
 }else {
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbtn.getLeft()+_radius),(float) (_radius),_bgpaint);
 };
 };
return "";
}
/**
 * Divides the button's left edge by the step width and rounds. Example: background 300, button 40
 * and maximum 26 give a step of 10, so a left edge of 130 returns "13".
 */
public String  _returnvalue() throws Exception{
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_mbbtn.getLeft()/(double)(((_mbbackground.getWidth()-_mbbtn.getWidth())/(double)_maxvalue))));
}
public String  _setvalue(int _vv) throws Exception{
// Inverse of _returnvalue: with the same sizes a value of 13 places the left edge at round(13 ×
// 10) = 130.
_mbbtn.setLeft((int) (anywheresoftware.b4a.keywords.Common.Round(_vv*(((_mbbackground.getWidth()-_mbbtn.getWidth())/(double)_maxvalue)))));
_redraw_background(anywheresoftware.b4a.keywords.Common.True);
if (_textvisible) { 
// The label shows the value passed in, not one recomputed from the rounded position.
_mblabel.setText(BA.ObjectToCharSequence(_vv));};
return "";
}
public String  _sleep1(long _milliseconds) throws Exception{
long _t = 0L;
// Caps the wait at 1000 ms before looping on the clock.
if (_milliseconds>1000) { 
_milliseconds = (long) (1000);};
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// busy-wait while still processing pending events
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_t+_milliseconds) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
public String  _unfreeze() throws Exception{
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.True);};
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
