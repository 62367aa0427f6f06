/*
 * Shows one bound bank card and collects the phone number used to unbind it. The card object, bind
 * id and card type arrive as Intent extras, and the token comes from shared preferences. onCreate
 * reads these in initView before initDate fills the card views from that card. UnbindCardViewModel
 * is created here with the binding, and when the unbind is confirmed it reads the request values
 * back through the getters below.
 */
package com.joe.sangaria.mvvm.main.mine.bankcard.unbindcard;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ActivityUnbindCardBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.GlideUtils;
import com.joe.sangaria.utils.SPUtils;

public class UnbindCardActivity extends BaseActivity {


    /**
     * Card passed in the cardData extra. Every card getter below reads from it, so initView must
     * set it before initDate or any getter runs.
     */
    private FindUserCard.DataBean dateBean;
    private String bind_card_id;
    private String cardType;
    private String token;
    private ActivityUnbindCardBinding binding;
    private UnbindCardViewModel viewModel;
    private String phone;
    private String bank_id;
    private String card_no;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unbind_card);
        SlideBack(false);
        //防止沉浸式遮住标题栏
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new UnbindCardViewModel(this,binding);
        initView();
        initDate();
    }

    private void initDate() {
        GlideUtils.loadImg(this,dateBean.getCardImage(),binding.yinhangBg);
        GlideUtils.loadImg(this,dateBean.getCardIco(),binding.yinhangLogo);
        binding.bankName.setText(dateBean.getBankName());

        // dcFlag "0" and "1" pick one of two card-type labels; any other value leaves the view's
        // existing text.
        if (dateBean.getDcFlag().equals("0")){
            binding.dcFlag.setText("储蓄卡");
        }else if(dateBean.getDcFlag().equals("1")){
            binding.dcFlag.setText("信用卡");
        }

        // The guard below keeps substring in range: a 16-digit number shows digits 13 to 16, while
        // a null or 3-character number leaves the field unchanged.
        final String cardNo = dateBean.getCardNo();
        //卡号不为空时只显示后四位
        if (!TextUtils.isEmpty(cardNo)&&cardNo.length()>=4){
            binding.cardNo.setText(cardNo.substring(cardNo.length()-4,cardNo.length()));
        }
    }

    private void initView() {
        dateBean = (FindUserCard.DataBean) getIntent().getSerializableExtra("cardData");
        bind_card_id = getIntent().getStringExtra("bindCardId");
        cardType = getIntent().getStringExtra("cardType");
        token = (String) SPUtils.get(this,"com.saneki.starday.token","");

        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an 11-character entry switches the apply button to button_bg_lan with white
                // text; every other length, including after deletions, restores button_bg_hui with
                // grey text. UnbindCardViewModel.confirm makes its own length and match check.
                if (s.toString().length()==11){
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_lan);
                    binding.applyBtn.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    binding.applyBtn.setBackgroundResource(R.drawable.button_bg_hui);
                    binding.applyBtn.setTextColor(Color.parseColor("#bbbbbb"));
                }


            }
        });
    }

    @Override
    protected void onDestroy() {
        // Lets the view model cancel the model's pending network subscription before the activity
        // goes away.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return dateBean.getCardMobile();
    }

    public String getBind_card_id() {
        return bind_card_id;
    }

    /**
     * Returns the card's getCardno() value, which the unbind request sends as its bank id
     * parameter.
     */
    public String getBank_id() {
        return dateBean.getCardno();
    }

    public String getCard_no() {
        return dateBean.getCardNo();
    }

    public String getCardType() {
        return cardType;
    }
}
