/*
 * Shows one full-screen image chosen by a page index and, on one page, opens HomeActivity on tap.
 * newInstance stores the index in the arguments, onCreate reads it back, and onCreateView picks
 * the drawable from it.
 */
package com.ixvafen.slm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.HomeActivity;

public class QiDongYeFragment extends Fragment {
    private static final String ARG_PARAM = "param";
    private int mParam;
    private ImageView detail_text;

    public QiDongYeFragment() {
    }

    /**
     * Passing the index through the arguments Bundle lets it survive when the system recreates the
     * fragment with the empty constructor.
     */
    public static QiDongYeFragment newInstance(int param) {
        QiDongYeFragment fragment = new QiDongYeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mParam keeps its default of 0, so the first image is shown.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_infos, container,false );
         detail_text = (ImageView) view.findViewById(R.id.detail_info);
        // Only the values 0 to 3 set an image. Any other index leaves the ImageView as it was
        // inflated, with no click action.
        switch (mParam){
            case 0:
                detail_text.setImageResource(R.drawable.qdy1);
                break;
            case 1:
              detail_text.setImageResource(R.drawable.qdy3);
                break;
            case 2:
                detail_text.setImageResource(R.drawable.qdy2);
                detail_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getContext().startActivity(new Intent(getContext(),HomeActivity.class));
                    }
                });
                break;
            case 3:
              detail_text.setImageResource(R.drawable.quanbnu);
                break;
        }
        return view;
    }
}
