/*
 * Shows a bottom sheet with a report action and a cancel action. The report action forwards the
 * injected picture bean and complaint type to the "/partner/complaint" route, which
 * ComplaintActivity declares. onCreateDialog binds the views, injects the arguments and keeps the
 * BottomSheetBehavior, which onStart then uses to open the sheet fully.
 */
package com.xy.xesports.module.game.view.player;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;

public class ComplaintDialogFragment extends BottomSheetDialogFragment {
    private Unbinder unbinder;

    //举报对象的类型
    @Autowired(name = "ComplaintType")
    int complaintType;

    @Autowired(name = "PartnerGallerysBean")
    PartnerGallerysBean bean;

    private BottomSheetBehavior mBehavior;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.partner_fragment_complaint_album, null);
        unbinder = ButterKnife.bind(this, view);

        // Fills bean and complaintType from the arguments before any click can forward them.
        ARouter.getInstance().inject(this);

        // The height is 400 pixels at full width, since LayoutParams sizes are in pixels, not dp.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400);
        view.setLayoutParams(layoutParams);

        dialog.setContentView(view);
        // The parent is the sheet container created by setContentView, so this line must come
        // after that call.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        Window window = dialog.getWindow();
        View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        // Clearing the container's background leaves the inflated layout as the only thing drawing
        // one.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick({R.id.tv_complaint, R.id.tv_cancel})
    public void onClick(View v) {
        if (v.getId()==R.id.tv_complaint){
            ARouter.getInstance()
                    .build("/partner/complaint")
                    .withInt("ComplaintType", complaintType)
                    .withParcelable("PartnerGallerysBean", bean)
                    .navigation();
        }
        // Both buttons dismiss the sheet; only the report button navigates first.
        dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
