/*
 * Shows help entries as an expandable list: each row has a title and an HTML body in a MyWebView
 * that opens or closes when the row is tapped. The open state is stored on each data bean through
 * isFold and setFold, where true means open, so binding restores the right state when rows scroll
 * and are reused. Opening slides the web view down into place. Closing slides it up and hides it
 * when the animation ends. Both slides last 300 ms and run through downAnim and upAnim.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.Help;
import com.joe.sangaria.databinding.ItemHelpBinding;
import com.joe.sangaria.view.MyWebView;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    private Context context;
    private List<Help.DataBean> dataBeans;

    public HelpAdapter(Context context, List<Help.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.title.setText(dataBeans.get(position).getTitle());
        // Loads the HTML body from the bean as a UTF-8 text/html string with no base URL, so the
        // body is rendered from the string rather than fetched.
        holder.binding.webView.loadDataWithBaseURL(null, dataBeans.get(position).getDetails(), "text/html", "utf-8", null);
        holder.binding.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);//设置文字不变
        // A true fold flag means open: up arrow, divider hidden, body shown. False shows the down
        // arrow and the divider and hides the body.
        if (dataBeans.get(position).isFold()) {
            holder.binding.img.setImageResource(R.mipmap.shang);
            holder.binding.line.setVisibility(View.GONE);
            holder.binding.webView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.img.setImageResource(R.mipmap.xia);
            holder.binding.line.setVisibility(View.VISIBLE);
            holder.binding.webView.setVisibility(View.GONE);
        }
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the bean's flag, which flips at once, while hiding the body waits
                // until upAnim finishes.
                if (dataBeans.get(position).isFold()) {

                    upAnim(holder.binding.webView);
                    holder.binding.img.setImageResource(R.mipmap.xia);
                    holder.binding.line.setVisibility(View.VISIBLE);
                    dataBeans.get(position).setFold(false);

                } else {

                    downAnim(holder.binding.webView);
                    holder.binding.img.setImageResource(R.mipmap.shang);
                    holder.binding.line.setVisibility(View.GONE);
                    // Made visible before the slide starts so the body is drawn while it moves
                    // down; downAnim sets VISIBLE again at its end.
                    holder.binding.webView.setVisibility(View.VISIBLE);
                    dataBeans.get(position).setFold(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHelpBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemHelpBinding.bind(itemView);
        }
    }


    /**
     * Starts the view half its own height above its place and moves it to 0 over 300 ms, so a body
     * 400 px tall starts 200 px up.
     */
    public void downAnim(MyWebView myWebView) {

        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animationSet.addAnimation(animation);


        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                myWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        myWebView.startAnimation(animationSet);
    }


    /**
     * Moves the view up from its place by half its height over 300 ms, then sets it GONE in
     * onAnimationEnd, so it stays visible for the whole slide.
     */
    public void upAnim(MyWebView myWebView) {
        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -0.5f);
        animation.setDuration(300);
        animationSet.addAnimation(animation);


        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                myWebView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        myWebView.startAnimation(animationSet);
    }
}
