/*
 * Bottom share popup with two buttons that both report to the click listener passed in; it fills
 * the screen width over a half-transparent dark background and closes when the user taps above the
 * panel.
 */
package com.jaldano.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jaldano.R;

public class SharePopupWindow extends PopupWindow {

	private View mMenuView;
	private LinearLayout pengyouquan, weixin;

	@SuppressLint("InflateParams")
	public SharePopupWindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_share, null);
		weixin = mMenuView.findViewById(R.id.weixin);
		pengyouquan = mMenuView.findViewById(R.id.pengyouquan);

		// 设置按钮监听
		pengyouquan.setOnClickListener(itemsOnClick);
		// Both buttons share one listener, which tells them apart by view id.
		weixin.setOnClickListener(itemsOnClick);

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.PopupAnimationforButtom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x80000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {

				// The touch's y is compared with the top of pop_layout; with a top of 800, a
				// release at y 300 dismisses, while y 900 falls inside the panel.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the root view, whether or not it
				// dismissed.
				return true;
			}
		});

	}

	/**
	 * Passes the content view as the parent so callers supply only gravity and offsets.
	 */
	public void showAtLocation(int gravity, int x, int y) {
		showAtLocation(mMenuView, gravity, x, y);
	}
}
