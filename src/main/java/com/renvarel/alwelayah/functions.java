/*
 * Collects static helpers that the app's screens call for view cleanup, text and HTML formatting,
 * URL rewriting and list styling. Each method takes the caller's BA as its first argument and
 * works only on its parameters; several reach Android methods through reflection. The private
 * instance is never handed out, because getObject always throws.
 */
package com.renvarel.alwelayah;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

public class functions {
private static functions mostCurrent = new functions();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
    public anywheresoftware.b4a.keywords.Common __c = null;
public com.renvarel.alwelayah.main _main = null;
public com.renvarel.alwelayah.firstactivity _firstactivity = null;
public com.renvarel.alwelayah.act_news_post _act_news_post = null;
public com.renvarel.alwelayah.actsearch _actsearch = null;
public com.renvarel.alwelayah.firebasemessaging _firebasemessaging = null;
public com.renvarel.alwelayah.act_about _act_about = null;
public com.renvarel.alwelayah.actsetting _actsetting = null;
public com.renvarel.alwelayah.actfavorite _actfavorite = null;
public com.renvarel.alwelayah.act_list_description _act_list_description = null;
public com.renvarel.alwelayah.act_video_list _act_video_list = null;
public com.renvarel.alwelayah.act_offline _act_offline = null;
public com.renvarel.alwelayah.act_video_view _act_video_view = null;
public com.renvarel.alwelayah.starter _starter = null;
/**
 * Removes views from the last index down to 0, so each removal leaves the lower indices unchanged;
 * an empty panel starts at -1 and the body never runs.
 */
public static String  _clearlist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _w) throws Exception{
int _i = 0;
{
final int step3 = -1;
final int limit3 = (int) (0);
// The condition handles either step sign; with step -1 only the second clause applies.
for (_i = (int) (_w.getPanel().getNumberOfViews()-1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_w.getPanel().RemoveViewAt(_i);
 }
};
return "";
}
/**
 * Calls finishAffinity on the context, which for an activity finishes it together with the
 * activities below it in the same task.
 */
public static String  _closeactivities(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The process-level BA is used when _ba has one, otherwise _ba itself.
_jo.InitializeContext(_ba.processBA==null?_ba:_ba.processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * The case index is the value's position in the candidate list, so the first listed value gives
 * case 0 and "#000000". Any string not listed falls through to the empty string.
 */
public static String  _convertcolors(anywheresoftware.b4a.BA _ba,String _color) throws Exception{
 // maps a color value (as a string) to its hex code
switch (BA.switchObjectToInt(_color,"-16777216","-8388608","-29696","-65281","-65536","-3355444","-16744448","-16711809","-256","-16711936","-1","-16777088","-12490271","-16711681","-16776961")) {
case 0:
if (true) return "#000000";
 break;
case 1:
if (true) return "#800000";
 break;
case 2:
if (true) return "#f88c00";
 break;
case 3:
if (true) return "#f800f8";
 break;
case 4:
if (true) return "#f80000";
 break;
case 5:
if (true) return "#c8ccc8";
 break;
case 6:
if (true) return "#008000";
 break;
case 7:
if (true) return "#00fc78";
 break;
case 8:
if (true) return "#f8fc00";
 break;
case 9:
if (true) return "#00fc00";
 break;
case 10:
if (true) return "#FFFFFF";
 break;
case 11:
if (true) return "#000080";
 break;
case 12:
if (true) return "#4068e0";
 break;
case 13:
if (true) return "#00fcf8";
 break;
case 14:
if (true) return "#0000f8";
 break;
}
;
if (true) return "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _removetags(anywheresoftware.b4a.BA _ba,String _html) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The pattern runs from each < to the next >, so "<b>Hi</b>" becomes " Hi "; a < with no later >
// stays in the text.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<[^>]*>",anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE,_html);
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
// replaceAll is reached by reflection on the underlying matcher object.
_rf.Target = _m.getObject();
 // every tag is replaced by a single space
if (true) return BA.ObjectToString(_rf.RunMethod2("replaceAll"," ","java.lang.String"));
return "";
}
/**
 * Splits the URL on slashes, URL-encodes each segment in UTF-8 and rejoins them, inserting
 * _655x420 before the last dot of the final segment. For example "img/a.b.jpg" gives segments
 * "img" and "a.b.jpg", and the result is "img/a.b_655x420.jpg".
 */
public static String  _replaceurl(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
String[] _args = null;
String[] _args2 = null;
String _url2 = "";
String _newurl = "";
int _i = 0;
int _i2 = 0;
_args = new String[0];
Arrays.fill(_args,"");
_args2 = new String[0];
Arrays.fill(_args2,"");
_url2 = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_args = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_url);
{
final int step10 = 1;
final int limit10 = (int) (_args.length-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
if (_i==_args.length-1) { 
 // the file name gets the "_655x420" suffix before its extension
_args2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_args[_i]);
{
final int step14 = 1;
final int limit14 = (int) (_args2.length-1);
for (_i2 = (int) (0) ;_i2 <= limit14 ;_i2 = _i2 + step14 ) {
// With a dotless file name the array has one element, so length-2 is -1 and never matches, and the
// name is kept without a suffix.
if (_i2==_args2.length-2) { 
_url2 = _url2+_args2[_i2]+"_655x420"+".";
 }else if(_i2==_args2.length-1) { 
_url2 = _url2+_args2[_i2];
 }else {
_url2 = _url2+_args2[_i2]+".";
 };
 }
};
// The last segment gets no trailing slash; every earlier one, including empty segments from
// doubled slashes, is followed by one.
_newurl = _newurl+_su.EncodeUrl(_url2,"utf8");
 }else {
_newurl = _newurl+_su.EncodeUrl(_args[_i],"utf8")+"/";
 };
 }
};
if (true) return _newurl;
return "";
}
/**
 * Replaces the list's divider with a flat ColorDrawable in the given color, with no rounded
 * corners, and sets its height in pixels by reflection. The divider must be set first, since
 * Android's setDivider resets the height to the drawable's intrinsic height.
 */
public static String  _setdivider(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,int _divcolor,int _divheight) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _divider = null;
_divider = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lv.getObject());
_divider.Initialize(_divcolor,(int) (0));
_ref.RunMethod4("setDivider",new Object[]{(Object)(_divider.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_ref.RunMethod2("setDividerHeight",BA.NumberToString(_divheight),"java.lang.int");
return "";
}
/**
 * Cuts text longer than _length to its first _length characters plus " ...", so "abcdef" with 4
 * gives "abcd ..."; shorter or equal text is returned unchanged, and a negative _length makes
 * substring throw.
 */
public static String  _shortentext(anywheresoftware.b4a.BA _ba,String _text,int _length) throws Exception{
if (_text.length()>_length) { 
if (true) return _text.substring((int) (0),_length)+" ...";
 };
if (true) return _text;
return "";
}
/**
 * Measures the text's wrapped height in the given TextView, then compares a throwaway label's line
 * height before and after adding line spacing. Because the label uses its own default text size,
 * only the ratio between its two line heights is carried over: a measured 100 with line heights 20
 * and 30 returns 150 as a string.
 */
public static String  _textheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _h = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
int _spacedlineheight = 0;
int _lineheight = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_view.getObject()),BA.ObjectToCharSequence(_text));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lbl.getObject());
_lineheight = (int)(BA.ObjectToNumber(_ref.RunMethod("getLineHeight")));
_ref.Target = (Object)(_lbl.getObject());
// Android's setLineSpacing takes the added pixels first and then the multiplier, here 1 and 1.5.
_ref.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_ref.Target = (Object)(_lbl.getObject());
_spacedlineheight = (int)(BA.ObjectToNumber(_ref.RunMethod("getLineHeight")));
 // scales the measured height by the ratio of the 1.5 spaced line height to the normal one
if (true) return BA.NumberToString((double)(_spacedlineheight*_h)/_lineheight);
return "";
}
}
