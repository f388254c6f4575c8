/*
 * Base fragment that ties ButterKnife binding to the lifetime of each created view rather than to
 * the fragment itself.
 */
package com.obvirio.jdulifemerch.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the @BindView fields on the view the subclass returns from onCreateView.
 * isFirstCreate is true while a newly created view is being set up (until onStart), also after
 * the view was destroyed and created again.
 */
public class BaseFragment extends Fragment {
    protected boolean isFirstCreate = true;

    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's own view, not the activity, since that is where the
        // fragment's widgets live.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        isFirstCreate = false;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Reset here so that, when the view is created again (for example on return from the back
        // stack), setup sees isFirstCreate true once more.
        isFirstCreate = true;
        super.onDestroyView();
    }
}
