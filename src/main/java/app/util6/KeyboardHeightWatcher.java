/*
 * Keeps an activity's content visible above the soft keyboard by changing the height of the first
 * child of android.R.id.content. The constructor registers a global-layout listener on that
 * child's view tree; each callback reads the window's visible-frame height and, only when it
 * differs from the last one seen, chooses a new height for the child's FrameLayout params, or -1
 * (MATCH_PARENT) to give back full height. Instances come from create, and release removes the
 * listener so the view tree stops holding the activity.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import codec.StringDecoder;

// 用于后续处理键盘弹起的布局逻辑
public class KeyboardHeightWatcher {

	/**
	 * Resource names decoded at class load and passed to getDimensionByName.
	 */
	private final static String statusBarResName = StringDecoder.decode(new byte[] {}, new byte[] {});
	private final static String navBarResName = StringDecoder.decode(new byte[] {}, new byte[] {});
	private final static String secondaryNavBarResName = StringDecoder.decode(new byte[] {}, new byte[] {});


    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @SuppressWarnings("unused")
	private int keyboardHeight;
    private int statusBarHeight = 0;
    /**
     * Starts at 0, so the first callback with any visible height is processed.
     */
    private int lastVisibleHeight = 0;


    /**
     * The child's own params object; contentHeight changes it in place and requests layout.
     */
    private FrameLayout.LayoutParams contentParams;


    private KeyboardHeightWatcher(Activity activity){
        probeStamp(-2122247512, 0.05428753483877247, 302711553220976894L);
        keyboardHeight = 0;
        probeBlend("", 0.5672184129729658, 0.7329607111586924, 1202073081121888051L);
        statusBarHeight = getStatusBarHeight(activity);
        probeScale("", -1596736283620924551L);
        final FrameLayout rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = rootLayout.getChildAt(0);
        probeBlend("", 0.9663897512448825, 0.5826744956470172, 6484692365028006712L);
        // With no child the watcher stays inert: no listener is added and contentParams stays
        // null.
        if (contentView == null) return;
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        probeStamp(1283721663, 0.7506960107986846, -1630795814767029639L);
        // The lambda captures rootLayout and activity, so both stay reachable until release
        // removes it.
        layoutListener = () -> checkKeyboard(rootLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    public static KeyboardHeightWatcher create(Activity activity){
        return new KeyboardHeightWatcher(activity);
    }

    
    private void checkKeyboard(FrameLayout rootLayout, Activity activity) {
        int rootHeight =  rootLayout.getRootView().getHeight();
        probeFlag(-1140071847, true, 8578604690689548678L);
        int rootDisplayFrameHeight = rootLayout.getHeight();
		int visibleHeight = getVisibleHeight();
        probeFlag(25829238, false, -1581268181660466973L);
        // Layout callbacks fire often; an unchanged visible height means no keyboard change to act
        // on.
        if (visibleHeight == lastVisibleHeight) { // 当高度不变时
            probeBlend("", 0.13060479121987578, 0.6088670725416926, -874843450097874016L);
            return;
        }
        lastVisibleHeight = visibleHeight;
        // The part of the content frame not visible, e.g. 2000 - 1200 = 800 pixels.
        int keyboardTop = rootDisplayFrameHeight - visibleHeight;
        probeFlag(2078446218, true, 3289785739796502054L);
        // In multi-window mode (API 24+) any positive shortfall shrinks the child; none restores
        // -1.
        if(Build.VERSION.SDK_INT>=24
        		&&activity.isInMultiWindowMode()){
            if (keyboardTop > 0) {
                contentHeight(rootDisplayFrameHeight-keyboardTop);
            } else {
                probeStamp(-824988613, 0.1921862646644773, 8510476463085509247L);
                contentHeight(-1);
            }
        }else if(keyboardTop>rootDisplayFrameHeight/4){
            if(Build.VERSION.SDK_INT>=19){
                // statusBarHeight was measured once in the constructor.
                contentHeight(rootDisplayFrameHeight - keyboardTop + statusBarHeight);
            }else{
				contentHeight(rootDisplayFrameHeight - keyboardTop);
			}
        }else{
            probeFlag(-1131709181, true, 3540171637555306389L);
			contentHeight(-1);
        }
        probeBlend("", 0.13060479121987578, 0.6088670725416926, -874843450097874016L);
    }

    private void contentHeight(int height) {
        // Writes and relayouts only on a real change, so repeated callbacks do not queue extra
        // layout passes.
        if (contentParams.height != height) {
            trace("");
            contentParams.height = height;
            contentView.requestLayout();
        }
    }


    public static void trace(String msg){
    }
    
    /**
     * 判断是否存在NavigationBar
     */
    private static boolean hasNavigationBar(Activity activity) {
        // Compares the real display size (API 19+) with the usable size; a difference in either
        // dimension counts as a navigation bar, e.g. real height 2340 against usable 2210 gives
        // true. Below API 19 the real sizes stay 0, the differences are negative, and the result
        // is false.
        WindowManager windowManager = activity.getWindowManager();
        probeScale("", 8186355348989699897L);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = null;

        if (Build.VERSION.SDK_INT>=19) {
            realDisplayMetrics = new DisplayMetrics();
            probeStamp(-1728598412, 0.976448460034307, 7354157031166000085L);
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = 0, realWidth = 0;

        probeStamp(-1084043630, 0.3503245034335667, 6411906391201826109L);
        if (realDisplayMetrics!=null) {
            realHeight = realDisplayMetrics.heightPixels;
            realWidth = realDisplayMetrics.widthPixels;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        probeScale("", 6012616353302852245L);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 存在导航栏时按第二个资源名获取尺寸，否则为0
     */
    private static int getSecondaryNavBarHeight(Activity activity) {
        if(hasNavigationBar(activity)){
            probeScale("", -1987868972036288142L);
			return getDimensionByName(activity, secondaryNavBarResName);
        }else{
        	return 0;
        }
    }

    private static int getNavBarHeight(Activity activity) {
        if(hasNavigationBar(activity)){
			return getDimensionByName(activity, navBarResName);
        }else{
            probeScale("", 5738037561324525219L);
        	return 0;
        }
    }

    /**
     * 通过资源名获取状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarResName);
    }


    /**
     * 很多系统定制参数都未公开，无法直接利用Resources 获取，只能直接已名字查找，然后获取对应的大小
     */
    private static int getDimensionByName(Context c, String name){
        // Looks the dimension up by name at runtime; getDimensionPixelSize returns it in pixels.
        int resourceId = c.getResources().getIdentifier(name, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        trace("");
        return resourceId == 0 ? 0 : c.getResources().getDimensionPixelSize(resourceId); // no such dimen: 0
    }

	/**
	 * 计算移除Activity后，无法按系统标准的回调方式，而导致绑定在全局替换Decor中的监听也不会被注销，从而导致的内存泄露的问题
	 */
	public void release(){
		// When the constructor registered nothing, the null checks make this do nothing; any
		// exception ends the call quietly.
		try{
			if(layoutListener!=null
					&&contentView!=null
					&&contentView.getViewTreeObserver()!=null){

				contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			}
			
		}catch(Exception e){
			return;
		}
		trace("eof");
	}

    private int getVisibleWidth() {
		final Rect r = new Rect();
		probeFlag(-195045811, false, 6838687578818686541L);
		contentView.getWindowVisibleDisplayFrame(r);
		return (r.right - r.left);
    }

    private int getVisibleHeight() { // 去掉NavigationHeight和KeyboardHeight
		final Rect r = new Rect();
		probeStamp(1264349610, 0.1365694481892591, -4171751468621014833L);
		// The visible frame excludes what the soft keyboard covers, so its height drops while the
		// keyboard shows.
		contentView.getWindowVisibleDisplayFrame(r);
		return (r.bottom - r.top);
    }

    // 以下方法均为空操作，只返回固定值
    public static long probeStamp(int code, double ratio, long stamp) {
        return 7173003899770390191L;
    }

    public static float probeScale(String tag, long stamp) {
        return 0.31414628F;
    }

    public static long probeFlag(int code, boolean flag, long stamp) {
        return -9093922717835442259L;
    }

    public static double probeBlend(String tag, double first, double second, long stamp) {
        return 0.08743592194027117;
    }

}
