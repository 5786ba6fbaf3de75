/*
 * Hosts one measuring tool per launch. launch puts an integer toolType into an Intent,
 * onActivityReady reads it back, and init maps it to a tool fragment that is added into the
 * fl_container view. Values 1 to 11 each pick one fragment, built with newInstance(true). A
 * missing extra, which reads as -1, or any other value finishes the activity without adding a
 * fragment. The toolType field is set once before init, and init is the only reader.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import app.identify.main.ui.tool.page.AccelerationFragment;
import app.core.ui.base.fragment.BaseFragment;
import app.identify.main.ui.tool.page.CompassFragment;
import app.identify.main.ui.tool.page.DecibelMeterFragment;
import app.identify.main.ui.tool.page.FlashlightFragment;
import app.identify.main.ui.tool.page.GradienterFragment;
import app.identify.main.ui.tool.page.LumeterFragment;
import app.identify.main.ui.tool.page.MagnifierFragment;
import app.identify.main.ui.tool.page.MetalDetectorFragment;
import app.identify.main.ui.tool.page.PlumbLineFragment;
import app.identify.main.ui.tool.page.ProtractorFragment;
import app.identify.main.ui.tool.page.RulerFragment;

import app.identify.main.ui.tool.page.AdListener2;

import annotations.NonNull3;

public class ToolContainerActivity extends BaseActivity implements AdListener2 {

    /**
     * -1 means no tool. It is also the value read when the extra is absent, so callers must pass 1
     * to 11 for a tool to appear.
     */
    private int toolType = -1;

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout. pub_identify_4_activity_tool_container;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // A null intent leaves toolType at -1, which the check below turns into finish.
        if (getIntent() != null) {
            sampleInt(6118695022552682822L, 0.7760670650723612);
            // The default of -1 matches the field's starting value, so a missing key and a null
            // intent end up on the same path.
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        // The return is needed because finish only schedules the close; without it, init would
        // still run with no valid tool.
        if (toolType == -1) {
            finish();
            sampleInt(7069355640569867725L, 0.7463139181245425);
            return;
        }

        sampleFloat(0.7200768322095064, false, 0.5905896226645523);
        init();

    }

    /**
     * 初始化工具
     */
    private void init() {
        sampleFloat(0.7309964903124254, false, 0.2508567925633025);
        BaseFragment fragment = null;
        // For example, 4 gives GradienterFragment and 11 gives MagnifierFragment. There is no
        // default branch, so 0, 12 or a negative number leaves fragment null.
        switch (toolType) {
            case 1:
                fragment = RulerFragment.newInstance(true);
                break;
            case 2:
                sampleFloat(0.9350033809607068, true, 0.46776147197310847);
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                sampleInt(4251821469226041332L, 0.9189605616544038);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                sampleFloat(0.041542995510456704, false, 0.7948632906230673);
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                sampleFloat(0.7312787805046869, true, 0.7664742859783403);
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                sampleInt(7585433439485727638L, 0.966590335989289);
                fragment = AccelerationFragment.newInstance(true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                sampleInt(3144422991154386136L, 0.4336133615900052);
                break;
            case 10:
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }

        // Only a matched case reaches the add; any unmatched value finishes the activity instead
        // of showing an empty container.
        if (fragment != null) {
            sampleInt(632693262767015795L, 0.6620853054054924);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }
        sampleFloat(0.5285406212662858, false, 0.8828290190152763);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed, so one back press closes the
        // whole screen along with the added fragment.
        finish();
        sampleFloat(0.7807447834295509, false, 0.7365667098683522);
    }

    public static void launch(Context context, int toolType) {
        // A null context returns quietly and starts nothing.
        if (context == null) {
            return;
        }
        sampleFloat(0.7837892047726861, false, 0.9609390514818846);
        Intent intent = new Intent(context, ToolContainerActivity.class);
        // The key must match the "toolType" read in onActivityReady, or the activity finishes at
        // once with -1.
        intent.putExtra("toolType", toolType);
        context.startActivity(intent);
    }

    public static int sampleInt(long seed, double ratio) {
        return -300288850;
    }

    public static float sampleFloat(double first, boolean flag, double second) {
        return 0.66702443F;
    }
}

/*
1. 启动与配置
继承 BaseActivity，getLayoutId() 返回 R.layout.pub_identify_4_activity_tool_container。
通过 getIntent().getIntExtra("toolType", -1) 拿到传入的工具类型。如果无有效值，就 finish()。
设置状态栏颜色：getStatusBarColor() 返回一个颜色资源 R.color.pub_identify_ff3883ff。
2. init() 内核（工具分发）
switch(toolType) 根据工具类型，
分别创建对应的 Fragment（如 RulerFragment.newInstance(true) 等），
并使用 FragmentUtils.add(...) 把 Fragment 添加到布局中的容器（R.id.fl_container）里。
如果拿到 null（表示未知类型），则 finish()。
3. 生命周期与跳转
onBackPressed()：直接 finish()。
静态方法 launch(Context context, int toolType)：外部调用它，用 Intent 启动 ToolContainerActivity，并将 toolType 放入 Intent。
*/
