/*
 * Provides a text box for a QR code's content with a clear button. Each text change is sent whole,
 * untrimmed, to the host when it is a CreateQrCodeActivity, while getInputText returns the trimmed
 * text on request.
 */
package app.identify.module.ui.module.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.core.ui.base.fragment.BaseFragment;
import app.identify.module.R;
import app.qrcode.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码生成-文字输入
 */
public class QrCodeContentFragment extends BaseFragment {

    private EditText inputField;
    private ImageView clearButton;

    private void bindListeners(){
        // Clearing sets the text to "", which also fires afterTextChanged, so the host receives an
        // empty string.
        QfqFunctionUtil.setClickEvent(clearButton,()->clearInput());
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null){
                    String msg = "s-->"+s.toString();
                    // Forwarding happens only when the host activity is a CreateQrCodeActivity;
                    // any other host gets no updates.
                    if(getActivity()!=null && getActivity() instanceof CreateQrCodeActivity){
                        ((CreateQrCodeActivity)getActivity()).onTextInput(s.toString());
                    }
                }

            }
        });
    }

    private void clearInput(){
        this.inputField.setText("");
    }

    private void findViews() {
        inputField = findViewById(R.id.et_content);
        clearButton = findViewById(R.id.iv_delete);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindListeners();
        prepare();
    }

    /**
     * Returns null before findViews has run and a trimmed string after; for example, "  abc "
     * becomes "abc".
     */
    public String getInputText() {
        String inputString = null;
        if(inputField!=null){
            inputString = inputField.getText().toString().trim();
        }
        return inputString;
    }

    private void prepare() {}

    /**
     * Matches the onTextInput callback that the text watcher calls on the host activity.
     */
    public interface TextInputListener {
        void onTextInput(String inputString);
    }
}
