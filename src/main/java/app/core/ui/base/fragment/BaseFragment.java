/*
 * Base fragment that inflates the subclass layout, pads the toolbar area for the status bar, and
 * tracks visibility from resume, pause, hide and user-hint callbacks. It also runs a serial task
 * queue. Each queued task is posted with a delay and runs only while the fragment is visible; when
 * loading observation is on, it also waits on the shared loading state. The head task stays queued
 * until scheduleFinishTask removes it and starts the next one. The remaining members are small
 * helpers for arguments, text, the toolbar, swipe refresh and colours.
 */
package app.core.ui.base.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.ui.R;
import app.toolbar.PubToolbarView;
import common.IBase;
import common.ResourceText;
import common.TextViewUtils;
import app.dimens.ScreenMetrics;
import loading.LoadingStateManager;

public abstract class BaseFragment extends Fragment implements IBase {
	public View rootView;
	public Handler handler;
	public boolean visible;
	/**
	 * 0 means idle; 1 means a task has been posted or is running and has not been finished, which
	 * stops drainTasks from posting a second one.
	 */
	private int taskState;
	public SwipeRefreshLayout refreshLayout;
	/**
	 * The head entry is the current task; it is removed only by finishTask, never when it runs.
	 */
	private List<Runnable> taskQueue;

	public BaseFragment() {
		// 初始化任务队列
		taskQueue = new ArrayList<>();
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// 加载布局 不挂载到父容器，由系统自己处理attach
		rootView = inflater.inflate(getContentLayoutId(), container, false);
		// rootView is assigned before this because findViewById reads it. The handler is created
		// before the subclass hook so tasks enqueued there can be posted. enqueueTask and
		// scheduleFinishTask need it to exist.
		applyToolbarPadding();
		handler = new Handler();
		onCreateView(savedInstanceState);
		// Called here because getViewLifecycleOwner is valid from onCreateView until
		// onDestroyView, where the observer is removed.
		observeLoading();
		return rootView;
	}

	@LayoutRes
	public abstract int getContentLayoutId();

	/**
	 * 可见 一般用于刷新
	 */
	public void onFragmentVisible(boolean visible) {
		this.visible = visible;
		// Becoming visible retries tasks that canRunTask skipped while hidden; an override that
		// skips super loses this retry.
		if (this.visible) {
			drainTasks();
		}
	}

	public abstract void onCreateView(Bundle savedInstanceState);

	public boolean isPaddingEnabled() {
		return true;
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			// A null token removes every pending runNextTask and finishTask post, so no task runs
			// after destruction.
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
		rootView = null;
	}

	@Override
	public void onDestroyView() {
		// 关键：取消观察
		LoadingStateManager.getInstance().removeObserver(getViewLifecycleOwner());
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		updateVisible(!hidden);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateVisible(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		updateVisible(false);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		updateVisible(isVisibleToUser);
	}

	private void updateVisible(boolean visible) {
		// Only real changes are forwarded. For example, onResume followed by
		// setUserVisibleHint(true) triggers onFragmentVisible once.
		if (this.visible != visible) {
			this.visible = visible;
			onFragmentVisible(visible);
		}
	}

	public String getClassName() {
		return getClass().getName();
	}

	@SuppressWarnings("unchecked")
	public <T extends Serializable> T getSerializableArgument(String key, Class<T> clazz) {
		if (getArguments() == null) return null;
		// API 33 and later use the typed lookup; older versions use the untyped call plus an
		// unchecked cast. A missing argument bundle yields null.
		return Build.VERSION.SDK_INT >= 33 ?
				getArguments().getSerializable(key, clazz) :
				(T) getArguments().getSerializable(key);
	}

	public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menu) {
		PubToolbarView toolBarView = findViewById(R.id.view_toolbar);
		if (toolBarView != null) {
			toolBarView.setMenuItemClickListener(menuItemClickListener, menu);
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Parcelable> T getParcelableArgument(String key, Class<T> clazz) {
		if (getArguments() == null) return null;
		return (Build.VERSION.SDK_INT >= 33) ?
				getArguments().getParcelable(key, clazz) :
				getArguments().getParcelable(key);
	}

	public <T extends View> T findViewById(@IdRes int id) {
		// Returns null before onCreateView has run and after onDestroy clears rootView.
		return rootView != null ? rootView.findViewById(id) : null;
	}

	@Override
	public TextView setTextView(int resId, CharSequence text) {
		return TextViewUtils.setText(this, resId, text);
	}

	@Override
	public TextView setTextViewText(int resId, String res) {
		return TextViewUtils.setTextString(this, resId, res);
	}

	@Deprecated
	public boolean isFragmentDestory() {
		return isFragmentDestroyed();
	}

	public boolean isFragmentDestroyed() {
		// 返回true表示Fragment不应该操作UI
		return !isAdded() || isDetached() || getActivity() == null
				|| getActivity().isFinishing() || getActivity().isDestroyed();
	}

	public void log(String msg) {
		// 不输出任何内容
		getClass().getSimpleName();
		String.valueOf(msg);
	}

	@Override
	public TextView setFormattedText(int id, String format, Object... args) {
		return TextViewUtils.setFormattedText(this, id, format, args);
	}

	@Override
	public String getStringRes(int id) {
		return ResourceText.getString(this, id);
	}

	@Override
	public String getStringByName(String name) {
		return ResourceText.getStringByName(this, name);
	}

	@Override
	public String formatString(String input, Object... args) {
		return ResourceText.formatText(this, input, args);
	}

	@Override
	public TextView setTextViewPair(int id, int tvId) {
		return TextViewUtils.setTextPair(this, id, tvId);
	}

	public Context getApplicationContext() {
		// Falls back to getContext when no activity is attached, and that can also be null.
		return getActivity() != null ? getActivity().getApplicationContext() : getContext();
	}

	@Deprecated
	public boolean isToolbarPaddingEnabled() {
		return true;
	}

	@Override
	public Resources getResources4IBase() {
		return getResources();
	}

	private void onBackClicked(View view) {
		getActivity().onBackPressed();
	}

	/**
	 * 替代 findViewById + setOnClickListener
	 */
	public PubToolbarView setupToolbar(String title, boolean showBack, @DrawableRes int iconResId) {
		PubToolbarView toolbarView = (PubToolbarView) this.findViewById(R.id.view_toolbar);
		if (toolbarView != null) {
			TextView titleTextView = toolbarView.getTitleTv();
			if (titleTextView != null) {
				titleTextView.setText(title);
			}
			if (showBack) {
				toolbarView.setNavigationButton(iconResId, this::onBackClicked);
			}
		}
		return toolbarView;
	}

	private void applyToolbarPadding() {
		// Both flags default to true, so padding is applied unless a subclass returns false from
		// isPaddingEnabled.
		if (isToolbarPaddingEnabled() && isPaddingEnabled()) {
			View topView = getTopView();
			applyStatusBarPadding(topView);
		}
	}

	/**
	 * 1. 子类可以重写此方法，返回需要适配的 Toolbar 布局。
	 * 2. 不要在 onCreate() 里直接使用，因为 Fragment 还未完全加载。
	 */
	public View getTopView() {
		View topView = this.findViewById(R.id.ll_toolbar);
		if (topView == null) {
			topView = this.findViewById(R.id.view_toolbar);
		}
		// Lookup order is ll_toolbar, then view_toolbar, then the whole root view.
		return topView != null ? topView : rootView;
	}

	public void applyStatusBarPadding(final View mToolBar) {
		if (mToolBar == null) {
			return;
		}
		// Adds the safe top height to the existing top padding; for example, 8 px plus a 24 px
		// inset gives 32 px. It runs once per freshly inflated view.
		mToolBar.setPadding(
				mToolBar.getPaddingStart(),
				mToolBar.getPaddingTop() + ScreenMetrics.getSafeTopHeight(getActivity()),
				mToolBar.getPaddingEnd(),
				mToolBar.getPaddingBottom()
		);
	}

	@Override
	public <T extends View> T requireView(int resId) {
		return findViewById(resId);
	}

	// 通用方法：取消并清除动画
	public void cancelAnimation(View view) {
		if (view != null && view.getAnimation() != null) {
			// 取消动画
			view.getAnimation().cancel();
			view.clearAnimation();
		}
	}

	public void removeContentView(View view) {
		// The layout root must be a ViewGroup, or the cast throws ClassCastException.
		if (rootView != null && view != null) {
			((ViewGroup) rootView).removeView(view);
		}
	}

	/**
	 * 监听加载状态
	 */
	public void observeLoading() {
		// Subclasses opt in through shouldObserveLoading; the callback fires on the view lifecycle
		// owner.
		if (shouldObserveLoading()) {
			LoadingStateManager.getInstance().observeState(
					getViewLifecycleOwner(),
					this::onLoadingChanged
			);
		}
	}

	/**
	 * 默认不观察，按需开启
	 */
	public boolean shouldObserveLoading() {
		return false;
	}

	/**
	 * 当加载状态改变时调用
	 */
	private void onLoadingChanged(Boolean isLoading) {
		// A null or false state is ignored. On true, observation stops and the queue is drained,
		// because canRunTask requires an active loading state while observing.
		if (isLoading != null && isLoading) {
			// 停止观察，继续执行任务队列
			LoadingStateManager.getInstance().removeObserver(getViewLifecycleOwner());
			drainTasks();
		}
	}

	/**
	 * 将任务加入队列（串行执行）
	 */
	public void enqueueTask(Runnable task) {
		// Adding and draining together means the first task starts about 300 ms later if nothing
		// is pending.
		taskQueue.add(task);
		drainTasks();
	}

	/**
	 * 执行任务，若为空，则回收
	 */
	public void drainTasks() {
		// An empty queue resets the state, so the next enqueue can start immediately.
		if (taskQueue.isEmpty()) {
			taskState = 0;
			return;
		}
		// Something is already posted or running, so this call leaves it alone.
		if (taskState != 0) return;
		taskState = 1;
		handler.postDelayed(this::runNextTask, 300);
	}

	/**
	 * 执行任务
	 */
	private void runNextTask() {
		if (canRunTask()) {
			try {
				// The head is run but kept, so a task must call scheduleFinishTask when done. For
				// example, with A and B queued, A runs after 300 ms, finishes 100 ms after its
				// schedule call, then B is posted 300 ms later.
				taskQueue.get(0).run();
			} catch (Exception e) {
				// A throwing task stays at the head and is run again on the next drain.
				taskState = 0;
			}
		}
	}

	/**
	 * 是否可以执行任务
	 */
	private boolean canRunTask() {
		if (visible && taskQueue.size() > 0) {
			// While loading observation is on, tasks wait until LoadingStateManager reports
			// loading; the reset to 0 lets a later drain retry.
			if (shouldObserveLoading() && !LoadingStateManager.getInstance().isLoading()) {
				taskState = 0;
				return false;
			}
			return true;
		}
		taskState = 0;
		return false;
	}

	/**
	 * 任务结束，移除队首并运行下一个。
	 */
	private void finishTask() {
		// Acts only while a task is in progress, so a late or duplicate finish post after a reset
		// does nothing. scheduleFinishTask posts this with a 100 ms delay.
		if (taskState != 1) return;
		try {
			if (taskQueue.size() > 0) {
				taskQueue.remove(0);
			}
		} catch (Exception ignored) {
		}
		taskState = 0;
		drainTasks();
	}

	/**
	 * 安全地延迟结束任务
	 */
	public void scheduleFinishTask() {
		// 使用Handler来安全地延迟执行
		handler.postDelayed(this::finishTask, 100);
	}

	public void initSwipeRefresh() {
		refreshLayout = findViewById(R.id.swipeLayout);
		if (refreshLayout != null) {
			// Pull-to-refresh stays disabled until stopRefreshing first enables it.
			refreshLayout.setEnabled(false);
			// 可选：设置颜色
			refreshLayout.setColorSchemeResources(
					android.R.color.holo_blue_bright,
					android.R.color.holo_green_light,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light
			);
		}
	}

	public void startRefreshing() {
		// Requires initSwipeRefresh to have found swipeLayout; refreshLayout is null otherwise.
		refreshLayout.measure(0, 0);
		refreshLayout.setRefreshing(true);
	}

	public void stopRefreshing() {
		if (refreshLayout != null) {
			refreshLayout.setEnabled(true);
			refreshLayout.setRefreshing(false);
		}
	}

	@ColorInt
	public int getColorCompat(@ColorRes int colorRes) {
		// A null theme is passed when the fragment has no activity.
		return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
	}

}
