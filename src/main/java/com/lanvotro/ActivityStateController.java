/*
 * Puts loading, error and empty views over an activity's screen. The activity's content frame is
 * looked up lazily and gets a fade transition. The first call that needs a layout wraps the
 * frame's first child in a new StateLayout added to that frame, and later calls find and reuse it.
 * Loading, error and empty then hand that layout and a fixed int code to the presenter.
 * showContent only restores a layout that already exists and never creates one.
 */
package com.lanvotro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ComponentActivity;

import com.c.ui.state.StateLayout;
import kotlin.Lazy;

/**
 * 状态控制器
 */
public final class ActivityStateController implements StateController
{
    //状态布局插入的容器
    public final Lazy                   containerLazy;
    /**
     * Serves every show request except showContent's, and is exposed through getPresenter and the
     * interface's config-style defaults.
     */
    public final com.solvefen.StateController presenter;
    public final ComponentActivity activity;

    public ActivityStateController(ComponentActivity activity, com.solvefen.StateController presenter){
        this.activity = activity;
        this.presenter = presenter;
        // The frame is not looked up here: createContainer runs on the first getContainer call,
        // and its result is kept for all later calls.
        this.containerLazy = kotlin.LazyKt.lazy(this::createContainer);
    }

    /** The state holder of [activity] with a presenter of its own (StateController().createActivityStateHolder). */
    public ActivityStateController(ComponentActivity activity) {
        this(activity, new com.solvefen.StateController());
    }

    @Override
    public com.solvefen.StateController getPresenter() {
        return this.presenter;
    }
    /** Shows the loading state again (a reload about to start). */
    public void load() {
        showLoading();
    }

    /**
     * 显示Loading
     */
    @Override
    public void showLoading() {
        StateLayout stateLayout = findOrCreateLayout();
        // Passes code 1, while showError passes 2 and showEmpty 3, so these must stay in step with
        // what the presenter's showState expects.
        presenter.showState(stateLayout, 1);
    }
    /**
     * 显示错误视图
     */
    @Override
    public void showError() {
        StateLayout stateLayout = findOrCreateLayout();
        presenter.showState(stateLayout, 2);
    }
    /**
     * 显示内容
     * 寻找StateLayout，如果有，将其包裹的内容还原显示
     */
    @Override
    public void showContent() {
        StateLayout stateLayout = null;
        boolean b;
        ViewGroup container = this.getContainer();
        int index = 0;
        // Scans the children from index 0 and stops at the first StateLayout; if none matches, the
        // loop ends and nothing changes, so content shown without an earlier state call stays as
        // it is.
        do{
            b = index < container.getChildCount();
            //没有找到
            if(!b){
                break;
            } else{
                int next = index + 1;
                View child = container.getChildAt(index);
                if(child != null){
                    if (child instanceof StateLayout){
                        stateLayout = (StateLayout)child;
                        break;
                    } else{
                        index = next;
                        continue;
                    }
                } else{
                    throw new IndexOutOfBoundsException();
                }
            }
        } while (true);
        // Unlike the other show methods, the layout restores its own content here and the
        // presenter is not called.
        if(stateLayout != null){
            stateLayout.restoreContent();
        }
    }
    /**
     * 显示无内容
     */
    @Override
    public void showEmpty(){
        StateLayout stateLayout = this.findOrCreateLayout();
        this.presenter.showState(stateLayout, 3);
    }

    /**
     * 查找容器中的StateLayout，如果没有则创建并包裹容器的第一个子视图
     */
    public final StateLayout findOrCreateLayout() {
        StateLayout stateLayout = null;
        boolean b;
        ViewGroup container = this.getContainer();
        int index = 0;
        do{
            // The same first-match scan as showContent, so repeat calls return the StateLayout
            // added by the first call instead of stacking another.
            b = index < container.getChildCount();
            //没有找到
            if(!b){
                break;
            } else{
                int next = index + 1;
                View child = container.getChildAt(index);
                if(child != null){
                    if (child instanceof StateLayout){
                        stateLayout = (StateLayout)child;
                        break;
                    } else{
                        index = next;
                        continue;
                    }
                } else{
                    throw new IndexOutOfBoundsException();
                }
            }
        } while (true);
        StateLayout newStateLayout;
        // Example: if the frame holds just the page's root view at index 0, that view becomes the
        // new StateLayout's content.
        if(stateLayout == null){
            Context context = this.getContainer().getContext();
            newStateLayout = new StateLayout(context);
            ViewGroup viewGroup = this.getContainer();
            View view = viewGroup.getChildAt(0);
            newStateLayout.setContent(view);
            // -1 is MATCH_PARENT for both width and height, so the state layout fills the frame;
            // addView appends it after the existing children.
            this.getContainer().addView((View)newStateLayout, new ViewGroup.LayoutParams(-1, -1));
        } else{
            newStateLayout = stateLayout;
        }
        return newStateLayout;
    }

    public final FrameLayout getContainer(){
        Object o = containerLazy.getValue();
        return (FrameLayout)o;
    }

    /** The activity's content frame, with a fade for views added to or removed from it. */
    private ViewGroup createContainer() {
        ViewGroup group = (FrameLayout) activity.findViewById(android.R.id.content);
        // A transition already on the frame is kept as it is; only a frame without one gets the
        // fade.
        if (group.getLayoutTransition() == null) {
            android.animation.LayoutTransition transition = new android.animation.LayoutTransition();
            // The animators have no target; LayoutTransition applies them to each view it
            // animates.
            transition.setAnimator(android.animation.LayoutTransition.APPEARING, android.animation.ObjectAnimator.ofFloat(null, View.ALPHA, 0.0F, 1.0F));
            transition.setAnimator(android.animation.LayoutTransition.DISAPPEARING, android.animation.ObjectAnimator.ofFloat(null, View.ALPHA, 1.0F, 0.0F));
            group.setLayoutTransition(transition);
        }
        return group;
    }
}
