/*
 * Lists a user's bank cards for picking one, followed by a footer row for adding a card. The row
 * count is the card count plus footCount, and isFoot splits positions into body and footer types
 * for onCreateViewHolder and onBindViewHolder. isCheck holds the selected card's index: it is
 * first set in the constructor from the given card id and is replaced when another card row is
 * tapped. Taps go out through OnClickCallBack, which must be set before any row is tapped.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.FindUserCard;
import com.joe.sangaria.databinding.ItemSelecCardBinding;
import com.joe.sangaria.databinding.ItemSelecCardFooterBinding;
import com.joe.sangaria.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCardAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BODY_TYPE = 2;
    private static final int FOOT_TYPE = 3;
    private Context mcontext;
    private List<FindUserCard.DataBean> mBeans;
    private LayoutInflater mLayoutInflater;
    /**
     * Any nonzero value here makes every position at or past the card count a footer.
     */
    private int footCount = 1;//多少个尾部
    private OnClickCallBack onClickCallBack;
    /**
     * Indices of checked card rows; after a tap on an unchecked card it holds exactly one index,
     * and a row shows its checkbox only when its position is in here.
     */
    private ArrayList<Integer> isCheck = new ArrayList<>();

    public SelectBankCardAdapter(Context context, List<FindUserCard.DataBean> beans, String selecedCardId) {
        mcontext = context;
        mBeans = beans;
        mLayoutInflater = LayoutInflater.from(mcontext);
        // Every card whose cash bind card id matches selecedCardId is marked, so repeats of that
        // id would all start checked; selecedCardId must not be null because equals is called on
        // it.
        for (int i = 0; i < beans.size(); i++) {
            if (selecedCardId.equals(beans.get(i).getCashBindCardId())) {
                isCheck.add(i);
            }
        }
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }


    /**
     * @return 数据集合大小
     */
    private int getBodySize() {
        return mBeans.size();
    }

    /**
     * 判断position位置是否为底部
     *
     * @param position
     * @return
     */

    private boolean isFoot(int position) {
        // With three cards, positions 0 to 2 are body rows and position 3 is the footer.
        return footCount != 0 && (position >= getBodySize());
    }

    @Override
    public int getItemViewType(int position) {
        if (isFoot(position)) {
            return FOOT_TYPE;
        }
        return BODY_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {

            case BODY_TYPE:
                v = mLayoutInflater.inflate(R.layout.item_selec_card, parent, false);
                return new BodyViewHolder(v);

            case FOOT_TYPE:
                v = mLayoutInflater.inflate(R.layout.item_selec_card_footer, parent, false);
                return new FootViewHolder(v);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //身体View的数据填充
        if (holder instanceof BodyViewHolder) {
            if (isCheck.contains(position)) {
                ((BodyViewHolder) holder).binding.checkbox.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) holder).binding.checkbox.setVisibility(View.GONE);
            }
            GlideUtils.loadImg(mcontext, mBeans.get(position).getCardIco(), ((BodyViewHolder) holder).binding.img);
            // The label is the bank name followed by the last four card digits in brackets, e.g. a
            // card number ending 7890 gives Name(7890); cardNo needs at least four characters for
            // the substring.
            String cardNo = mBeans.get(position).getCardNo();
            ((BodyViewHolder) holder).binding.cardNo.setText(mBeans.get(position).getBankName() + "(" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + ")");
            ((BodyViewHolder) holder).binding.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already checked card only disables further clicks on that row,
                    // and tapping another card makes it the sole entry in isCheck. Both paths then
                    // report the card and redraw every row, so the other checkboxes hide.
                    if (isCheck.contains(position)) {
                        ((BodyViewHolder) holder).binding.contentView.setClickable(false);
                    } else {
                        isCheck.clear();
                        isCheck.add(position);
                        ((BodyViewHolder) holder).binding.checkbox.setVisibility(View.VISIBLE);
                    }
                    onClickCallBack.onCardListener(mBeans.get(position));
                    notifyDataSetChanged();
                }
            });
        }
        //底部View的数据填充
        else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).footerBinding.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickCallBack.onAddCardListener();
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // With footCount at 1 this is one more than the card count, so an empty card list still
        // shows the add-card footer.
        return getBodySize() + footCount;
    }


    private static class BodyViewHolder extends RecyclerView.ViewHolder {
        ItemSelecCardBinding binding;

        public BodyViewHolder(View itemView) {
            super(itemView);
            binding = ItemSelecCardBinding.bind(itemView);
        }
    }


    private static class FootViewHolder extends RecyclerView.ViewHolder {
        ItemSelecCardFooterBinding footerBinding;

        public FootViewHolder(View itemView) {
            super(itemView);
            footerBinding = ItemSelecCardFooterBinding.bind(itemView);
        }
    }

    /**
     * Callback for the footer's add-card tap and for the card picked in a body row.
     */
    public interface OnClickCallBack {
        void onAddCardListener();

        void onCardListener(FindUserCard.DataBean dataBeans);

    }
}
