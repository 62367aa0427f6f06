/*
 * Shows the user's cards whose cash flag is "01" in a LinearLayoutManager list and marks the card
 * whose number matches the incoming cardNo extra as selected. onCreate builds the binding and view
 * model, reads the saved token and the intent extras, then asks the view model to fetch cards; the
 * view model calls setFindUserCardSuccess with a successful reply. When the screen was opened with
 * chooseCards true, tapping a card returns it to the caller with result code 2 and closes the
 * screen.
 */
package com.joe.sangaria.mvvm.main.mine.outdeposit.outcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.CashcardTxAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ActivityCashCardBinding;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CashCardActivity extends BaseActivity implements CashcardTxAdapter.OnCardListOnClickListener {

    private ActivityCashCardBinding binding;
    private CashCardViewModel viewModel;
    private String token;

    private String cardNo;

    private boolean chooseCards=false;

    private List<FindUserCard.DataBean> dataBeans;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_card);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        viewModel = new CashCardViewModel(this, binding);
        // An empty string is the default when no token has been saved; it is still sent to the
        // server, and the reply code decides what happens next.
        token = (String) SPUtils.get(this,"com.saneki.starday.token","");
        initView();
        viewModel.getFindUserCard(token);
    }

    private void initView() {
        // Fills fields inherited from BaseActivity. initView runs before getFindUserCard in
        // onCreate, so they are set before the view model first calls showView.
        content = binding.content;
        progress = binding.progress;
        error = binding.error;
        cardNo = getIntent().getStringExtra("cardNo");
        // Defaults to false, so taps on a card do nothing unless the caller asked to pick a card.
        chooseCards = getIntent().getBooleanExtra("chooseCards",false);
        binding.recyclerViewTx.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds a new list on every call instead of appending to the old one. Example: cards with
     * flags "01", "02", "01", where the third card matches cardNo, give a two-item list whose
     * second item is selected.
     */
    public void setFindUserCardSuccess(FindUserCard findUserCard) {
        dataBeans = new ArrayList<>();
        for (int i = 0; i < findUserCard.getData().size(); i++) {
            if (findUserCard.getData().get(i).getCashFlag().equals("01")){
                if (cardNo.equals(findUserCard.getData().get(i).getCardNo())){
                    // Selection is stored on the bean itself, so the adapter sees it through the
                    // list it is given.
                    findUserCard.getData().get(i).setSelected(true);
                }else {
                    findUserCard.getData().get(i).setSelected(false);
                }
                dataBeans.add(findUserCard.getData().get(i));
            }
        }
        CashcardTxAdapter cashcardTxAdapter = new CashcardTxAdapter(CashCardActivity.this,dataBeans);
        cashcardTxAdapter.setOnCardListOnClickListener(this);
        binding.recyclerViewTx.setAdapter(cashcardTxAdapter);
    }

    @Override
    public void onChooseListener(FindUserCard.DataBean datas) {
        if (chooseCards){
            Intent intent = new Intent();
            intent.putExtra("com.saneki.stardaymart.card",datas);
            setResult(2,intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the model's latest request before the activity is torn down, so no callback
        // reaches a destroyed screen.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
