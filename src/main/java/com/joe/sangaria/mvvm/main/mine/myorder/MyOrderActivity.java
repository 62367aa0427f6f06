/*
 * Shows the user's orders in four tabbed pages and offers a popup that picks a date range, then
 * opens a filtered order screen with it. The pages are one all-orders fragment followed by three
 * order-list fragments with state 0, 1 and 2. filtrate builds the popup anew each time it opens.
 * Its start and end pickers and its 3, 5 and 7 day shortcuts write shared fields: a display
 * string, a yyyy-MM-dd string and a yyyyMMdd digit buffer for each end of the range. The situation
 * flag is 1 only once a complete, ordered range is set, and confirm opens FiltrateActivity only
 * then.
 */
package com.joe.sangaria.mvvm.main.mine.myorder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.joe.sangaria.R;
import com.joe.sangaria.adapter.MyOrderPagerAdapter;
import com.joe.sangaria.base.BaseActivity;
import com.joe.sangaria.databinding.ActivityMyOrderBinding;
import com.joe.sangaria.databinding.PopupMyorderBinding;
import com.joe.sangaria.mvvm.main.mine.myorder.filtrateorder.FiltrateActivity;
import com.joe.sangaria.mvvm.main.mine.myorder.myorderall.MyOrderAllFragment;
import com.joe.sangaria.utils.BarUtil;
import com.joe.sangaria.utils.T;
import com.joe.sangaria.view.MyDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *  我的订单
 */
public class MyOrderActivity extends BaseActivity{
    private TabLayout.Tab one;
    private TabLayout.Tab three;
    private TabLayout.Tab four;
    private TabLayout.Tab five;
    private ActivityMyOrderBinding binding;
    private MyOrderAllFragment fragment1;
    private MyOrderFragment fragment2;
    private MyOrderFragment fragment3;
    private MyOrderFragment fragment4;
    private MyOrderFragment fragment5;
    private List fragments;
    /**
     * Initial date for the pickers, filled by getNowTime. monthOfYear is 0-based, as
     * Calendar.MONTH and DatePicker use it.
     */
    private int year,monthOfYear,dayOfMonth;
    /**
     * Start date as shown in the popup, with month and day zero-padded between Chinese date units.
     */
    private String date;
    /**
     * Start date as yyyyMMdd digits. An empty buffer means no start was chosen, and the end picker
     * then refuses the pick.
     */
    private StringBuilder sb;
    /**
     * End date as yyyyMMdd digits, compared against sb.
     */
    private StringBuilder sb2;
    private String dateEnd;
    /**
     * End date as yyyy-MM-dd, sent to FiltrateActivity as the endDate extra.
     */
    private String dateEnd2;
    private PopupWindow mPopWindow;
    private PopupMyorderBinding popupMyorderBinding;
    /**
     * 1 when both a start and a not-earlier end are set. Opening the popup, picking a new start or
     * failing an end pick resets it to 0.
     */
    private int situation = 0;
    /**
     * Start date as yyyy-MM-dd, sent as the starDate extra.
     */
    private String dateStar;
    private String nowDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtil.setWindowImmersiveState(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        SlideBack(false);
        binding.toolbar.setPadding(0, BarUtil.getWindowStateHeight(this), 0, 0);
        binding.setView(this);
        initData();
        initView();
    }

    private void initView() {
        binding.viewPager.setAdapter(new MyOrderPagerAdapter(getSupportFragmentManager(),fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab的切换
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        one = binding.tabLayout.getTabAt(0);
        // Tab fields follow the page order set in initData: five is the second tab (state 0),
        // three the third (state 1) and four the fourth (state 2).
        five = binding.tabLayout.getTabAt(1);
        three = binding.tabLayout.getTabAt(2);
        four = binding.tabLayout.getTabAt(3);
    }

    private void initData() {
        //全部订单
        fragment1 = new MyOrderAllFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("state", 0);
        fragment5 = new MyOrderFragment();
        fragment5.setArguments(bundle4);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state", 1);
        fragment3 = new MyOrderFragment();
        fragment3.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 2);
        fragment4 = new MyOrderFragment();
        fragment4.setArguments(bundle3);
        fragments = new ArrayList();
        fragments.add(fragment1);
        fragments.add(fragment5);
        fragments.add(fragment3);
        fragments.add(fragment4);
    }

    public void back(View view) {
        finish();
    }

    public void filtrate(View view) {
        // Fresh buffers and a reset flag mean each opening starts with no range chosen, whatever
        // the last popup held.
        sb = new StringBuilder();
        sb2 = new StringBuilder();
        sb.setLength(0);
        sb2.setLength(0);
        situation = 0;
        View view1 = LayoutInflater.from(this).inflate(R.layout.popup_myorder, null);
        mPopWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(view1);
        // Semi-transparent black backdrop behind the popup content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopWindow.setBackgroundDrawable(dw);
        mPopWindow.setOutsideTouchable(true);
        // With clipping off, the popup may extend beyond the screen bounds.
        mPopWindow.setClippingEnabled(false);
        popupMyorderBinding = PopupMyorderBinding.bind(view1);
        popupMyorderBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today, so the date fields are refreshed right before each
                // dialog is built.
                getNowTime();
                myDatePickerDialog();
            }
        });
        popupMyorderBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNowTime();
                myDatePickerDialogEnd();
            }
        });
        popupMyorderBinding.days3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shortcut range: the start is today and the end is today plus 3 days, from
                // getOldDate. sb gets the start's digits with dashes stripped, so a later end pick
                // can still be checked against it.
                dateStar = getNowDate();
                dateEnd2 = getOldDate(3);
                sb = new StringBuilder(dateStar.replace("-", ""));
                popupMyorderBinding.startTime.setText(dateStar);
                popupMyorderBinding.endTime.setText(dateEnd2);
                // The range is complete at once, so confirm may proceed.
                situation =1;
            }
        });
        popupMyorderBinding.days5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateStar = getNowDate();
                dateEnd2 = getOldDate(5);
                sb = new StringBuilder(dateStar.replace("-", ""));
                popupMyorderBinding.startTime.setText(dateStar);
                popupMyorderBinding.endTime.setText(dateEnd2);
                situation =1;
            }
        });
        popupMyorderBinding.days7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateStar = getNowDate();
                dateEnd2 = getOldDate(7);
                sb = new StringBuilder(dateStar.replace("-", ""));
                popupMyorderBinding.startTime.setText(dateStar);
                popupMyorderBinding.endTime.setText(dateEnd2);
                situation =1;
            }
        });
        popupMyorderBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a complete range passes. Otherwise the user is asked to choose a filter
                // condition and the popup stays open.
                if (situation == 1) {
                    Intent intent = new Intent(MyOrderActivity.this, FiltrateActivity.class);
                    intent.putExtra("starDate", dateStar);
                    intent.putExtra("endDate", dateEnd2);
                    startActivity(intent);
                    mPopWindow.dismiss();
                } else {
                    T.showShort(MyOrderActivity.this, "请选择筛选条件");
                }
            }
        });
        popupMyorderBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and a tap on the other view both clear the digit buffers, so no start
                // survives into a later end pick, and then close the popup.
                sb.setLength(0);
                sb2.setLength(0);
                mPopWindow.dismiss();
            }
        });
        popupMyorderBinding.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sb.setLength(0);
                sb2.setLength(0);
                mPopWindow.dismiss();
            }
        });
        View view2 = LayoutInflater.from(this).inflate(R.layout.activity_my_order, null);
        // Shown at the top centre, pushed down by the toolbar height so it opens just under the
        // toolbar.
        mPopWindow.showAtLocation(view2, Gravity.TOP | Gravity.CENTER_HORIZONTAL ,0, binding.toolbar.getHeight());
    }

    /**
     * 获得当前日期的时间和int型的年月日
     */
    private void getNowTime() {
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        monthOfYear = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 返回当前日期加i天后的日期
     */
    public static String getOldDate(int i) {
        // Calendar adds i days with rollover. For example, day 30 plus 3 in a 31-day month gives
        // day 2 of the next month. The result is formatted, parsed back and formatted again,
        // giving that day's yyyy-MM-dd string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)+i);
        Date date1 = null;
        try {
            date1 = formatter.parse(formatter.format(calendar.getTime()));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return formatter.format(date1);
    }

    public static String getNowDate(){
        // Same yyyy-MM-dd form as getOldDate, so shortcut start and end strings match.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        return df.format(new Date());
    }


    /**
     * 开始日期选择
     */
    public String myDatePickerDialog() {
        // The listener runs later, when the user confirms a date; the dialog opens on the fields
        // set by getNowTime.
        MyDatePickerDialog dateDialog = new MyDatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                new MyDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, so x is the calendar month. For example,
                        // monthOfYear 2 and day 5 give x 3, a display ending 年03月05日, dateStar
                        // ending -03-05 and digits ending 0305. Each branch adds a leading zero
                        // where month or day is below 10.
                        int x = monthOfYear +1;
                        sb = new StringBuilder();
                        if(x<10) {
                            if (dayOfMonth < 10) {
                                date = year + "年0" + x + "月0" + dayOfMonth + "日";
                                dateStar = year + "-0" + x + "-0" + dayOfMonth;
                                sb = sb.append(year).append(0).append(x).append(0).append(dayOfMonth);
                            } else {
                                date = year + "年0" + x + "月" + dayOfMonth + "日";
                                dateStar = year + "-0" + x + "-" + dayOfMonth;
                                sb = sb.append(year).append(0).append(x).append(dayOfMonth);
                            }
                        }else{
                            if (dayOfMonth < 10) {
                                date = year + "年" + x + "月0" + dayOfMonth + "日";
                                dateStar = year + "-" + x + "-0" + dayOfMonth;
                                sb = sb.append(year).append(x).append(0).append(dayOfMonth);
                            } else {
                                date = year + "年" + x + "月" + dayOfMonth + "日";
                                dateStar = year + "-" + x + "-" + dayOfMonth;
                                sb = sb.append(year).append(x).append(dayOfMonth);
                            }
                        }
                        popupMyorderBinding.startTime.setText(date);
                        // A new start invalidates any earlier end, so the end label returns to its
                        // prompt and the range is marked incomplete.
                        popupMyorderBinding.endTime.setText("选择结束时间");
                        situation = 0;
                    }
                }, year, monthOfYear, dayOfMonth);
        // Width is set after myShow, once the dialog has a window, to 0.8 of the display width.
        dateDialog.myShow();
        Display display= getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params=dateDialog.getWindow().getAttributes();
        params.width= (int) (display.getWidth() * .8);//弹出窗口宽度为屏幕的0.8倍, float型
        dateDialog.getWindow().setAttributes(params);
        // Returns date as it stands when the dialog opens, which is the previous start pick or
        // null, because onDateSet has not run yet.
        return date;
    }

    /**
     * 结束日期选择
     */
    public String myDatePickerDialogEnd() {
        MyDatePickerDialog dateDialog = new MyDatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                new MyDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        int x = monthOfYear + 1;
                        // Same zero-padding as the start picker. It produces dateEnd for display,
                        // dateEnd2 for the extra and sb2 digits for comparison.
                        sb2 = new StringBuilder();
                        if(x<10) {
                            if (dayOfMonth < 10) {
                                dateEnd = year + "年0" + x + "月0" + dayOfMonth + "日";
                                dateEnd2 = year + "-0" + x + "-0" + dayOfMonth;
                                sb2 = sb2.append(year).append(0).append(x).append(0).append(dayOfMonth);
                            } else {
                                dateEnd = year + "年0" + x + "月" + dayOfMonth + "日";
                                dateEnd2 = year + "-0" + x + "-" + dayOfMonth;
                                sb2 = sb2.append(year).append(0).append(x).append(dayOfMonth);
                            }
                        }else{
                            if (dayOfMonth < 10) {
                                dateEnd = year + "年" + x + "月0" + dayOfMonth + "日";
                                dateEnd2 = year + "-" + x + "-0" + dayOfMonth;
                                sb2 = sb2.append(year).append(x).append(0).append(dayOfMonth);
                            } else {
                                dateEnd = year + "年" + x + "月" + dayOfMonth + "日";
                                dateEnd2 = year + "-" + x + "-" + dayOfMonth;
                                sb2 = sb2.append(year).append(x).append(dayOfMonth);
                            }
                        }
                        // The end can only be judged against a start held in sb, set either by the
                        // start picker or by a shortcut.
                        if (sb!=null&&sb.length()>0){
                            // Both buffers are fixed-width yyyyMMdd digits, so parsing them gives
                            // day-precision dates to compare.
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                            Date d1 = null;
                            Date d2 = null;
                            try {
                                d1 = format.parse(sb.toString());
                                d2 = format.parse(sb2.toString());
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                            // An end equal to the start is accepted, giving a one-day range. An
                            // earlier end clears the end label and leaves the range incomplete.
                            if(d1.before(d2) || d1.equals(d2)){
                                popupMyorderBinding.endTime.setText(dateEnd);
                                situation = 1;
                            }else{
                                Toast.makeText(MyOrderActivity.this, "结束时间应该大于开始时间", Toast.LENGTH_SHORT).show();
                                situation = 0;
                                popupMyorderBinding.endTime.setText("选择结束时间");
                            }
                        }else{
                            Toast.makeText(MyOrderActivity.this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                            situation = 0;
                        }
                    }
                }, year, monthOfYear, dayOfMonth);
        dateDialog.myShow();
        Display display= getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params=dateDialog.getWindow().getAttributes();
        params.width= (int) (display.getWidth() * .8);
        dateDialog.getWindow().setAttributes(params);
        // Like the start picker, this returns the start display string, not the end pick.
        return date;
    }
}
