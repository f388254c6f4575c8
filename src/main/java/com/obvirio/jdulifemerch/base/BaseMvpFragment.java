/*
 * Same flow as BaseMvpActivity, but on the fragment lifecycle. onCreate builds the
 * FragmentComponent, lets the subclass inject the presenter and attaches it. onDestroy detaches
 * it. Unlike the activity, no event hooks exist, and the loading dialog is shown on the host
 * activity.
 */
package com.obvirio.jdulifemerch.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvirio.jdulifemerch.di.component.FragmentComponent;
import com.obvirio.jdulifemerch.di.component.FragmentComponentImpl;
import com.obvirio.jdulifemerch.di.module.FragmentModule;
import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.util.DialogHelper;
import com.obvirio.jdulifemerch.util.StoreSettings;

/**
 * A fragment with a presenter: builds its FragmentComponent, lets the subclass inject
 * (injectDependencies), attaches the presenter to itself and detaches it on destroy.
 * needRefresh starts true so that a list waiting on it loads the first time.
 */
public abstract class BaseMvpFragment<P extends ViewBoundPresenter> extends BaseFragment implements BaseView {
    /**
     * Set by injectDependencies through FragmentInjector; null if nothing was injected, which the
     * null checks allow.
     */
    protected P presenter;

    protected boolean needRefresh = true;

    private FragmentComponent fragmentComponent;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is usable here because a fragment is always attached to its activity
        // before onCreate runs.
        fragmentComponent = FragmentComponentImpl.builder()
                .fragmentModule(new FragmentModule(this))
                .appComponent(((MyApp) getActivity().getApplication()).getAppComponent())
                .build();
        // Must precede attachView, since attaching happens only when injection has set presenter.
        injectDependencies();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Runs getFragmentComponent().inject(this), which sets presenter.
     */
    protected abstract void injectDependencies();

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    /**
     * Reads through the application context instead of the host activity, so it does not depend on
     * the fragment being attached.
     */
    public String getToken() {
        return StoreSettings.getToken(MyApp.getAppContext());
    }

    public String getStoreId() {
        return StoreSettings.getStoreId(MyApp.getAppContext());
    }

    @Override
    public void showLoading() {
        DialogHelper.getInstance().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogHelper.getInstance().dismissLoading();
    }

    /**
     * Detaching in onDestroy rather than onDestroyView keeps the presenter's view across view
     * re-creation on the back stack.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
