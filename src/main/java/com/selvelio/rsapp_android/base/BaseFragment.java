package com.selvelio.rsapp_android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Shared fragment base: the layout from getLayoutId(), the views set up in initView, and screens
 * stacked over the activity's content with addFragment and taken off with removeFragment.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, savedInstanceState);
        return view;
    }

    /** Shows the fragment over the whole screen; back or removeFragment takes it off again. */
    public void addFragment(BaseFragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Takes the top fragment that addFragment showed off the screen. */
    public void removeFragment() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    protected void toast(String desc) {
        Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT).show();
    }
}
