/*
 * Holds humidity text for a HumidityView and delays drawing it while the fragment is hidden.
 * updateHumidity always stores the latest string; it draws at once when visible2 is true, or else
 * sets dataPending. onHiddenChanged(false) then draws the stored string and clears the flag, so
 * only the newest update is shown.
 */
package app.identify.module.ui.module.page;

import android.os.Bundle;

import app.core.ui.base.fragment.BaseFragment;
import app.identify.module.R;
import app.humidity.HumidityView;

public class HumidityFragment extends BaseFragment {
    private HumidityView humidityView;
    private String humidityData;
    /**
     * Starts false, so updates that arrive before the first onHiddenChanged(false) are held as
     * pending rather than drawn.
     */
    private boolean visible2 = false;
    private boolean dataPending = false;//本地数据是否待刷新状态
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupListeners();
        setupData();
    }
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String msg = "湿度onFragmentVisible--->"+visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String msg = "湿度onHiddenChanged--->"+hidden;
        // Only this callback changes visible2; onFragmentVisible leaves it as it is.
        visible2 = !hidden;
        // Draws the stored latest string, not every update made while hidden; for example, "40"
        // then "55" while hidden shows only "55".
        if(visible2==true && dataPending == true){
            dataPending = false;
            if(humidityView!=null){
                humidityView.setHumidityData(humidityData);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    private void findViews(){
        humidityView = findViewById(R.id.humidity_view);
    }
    private void setupListeners(){

    }

    private void setupData(){

    }

    public void  updateHumidity(String  data){
        String msg = "humidityData--->"+data;
        this.humidityData = data;
        if(visible2 ==true){
            if(humidityView!=null){
                humidityView.setHumidityData(data);
            }
        }else{
            dataPending = true;
        }

    }

}
