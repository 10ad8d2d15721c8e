package com.ixvafen.bop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Base tab: inflates and binds its layout and fills the title bar, which has no back arrow in a
 * tab, then hands over to initAllMembersView.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected abstract void initAllMembersView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is taken here, when the view is created, and kept for subclasses.
        context = getActivity();
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(provideTitle());
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        // Runs after binding, so subclasses find their views ready.
        initAllMembersView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds with the view, so fields do not outlive it while the fragment is kept.
        ButterKnife.unbind(this);
    }
}
