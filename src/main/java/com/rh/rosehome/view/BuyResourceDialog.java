/*
 * Bottom-sheet dialog that lists BuyResource entries and opens the tapped entry's resource_url
 * with an ACTION_VIEW intent. The caller passes the list to setBuyResource before show(). show()
 * then inflates the layout, binds a vertical RecyclerView adapter over that same list, wires the
 * item and cancel clicks, and sizes the window. checkPackage is a separate helper that asks
 * PackageManager whether a package name is known.
 */
package com.rh.rosehome.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerBuyResourceAdapter;
import com.rh.rosehome.beans.BuyResource;
import com.rh.rosehome.databinding.PopupBuyResourceBinding;

import java.util.List;

public class BuyResourceDialog extends Dialog {


    /**
     * Held by reference and read by both the adapter and the click handler, so a position reported
     * by the adapter indexes straight into this list.
     */
    private List<BuyResource> resources;
    private PopupBuyResourceBinding binding;
    private RecyclerBuyResourceAdapter adapter;

    protected BuyResourceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BuyResourceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setBuyResource(List<BuyResource> resources) {
        this.resources = resources;
    }

    @Override
    public void show() {
        // Captured before super.show() because isShowing() is true afterwards; the window
        // animation is set only when the dialog was hidden before this call.
        boolean wasShowing = isShowing();
        super.show();
        // The binding, adapter and listeners are rebuilt on every show(), so a list replaced
        // through setBuyResource between showings is picked up.
        binding = PopupBuyResourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new RecyclerBuyResourceAdapter(resources);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBuyResourceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Any exception, for example when no installed app can handle the URL, ends in a
                // short toast instead of a crash.
                try {
                    Uri uri = Uri.parse(resources.get(pos).resource_url);
                    Intent intent = new Intent("android.intent.action.VIEW",uri);
                    // FLAG_ACTIVITY_NEW_TASK lets the launch go through even when the dialog's
                    // context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(getContext(),"手机没有安装该应用",Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if(!wasShowing) {
            getWindow().setWindowAnimations(R.style.popwin_anim_style);
        }
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width, as tall as its content, pinned to the bottom, with the backdrop behind it
        // dimmed to half.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.5f;
        // The transparent window background lets the inflated layout's own background and shape
        // show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
    }

    /**
     * check if the app is installed or not by package name
     */
    public boolean checkPackage(String packageName,Context context){
        // Null or empty names return false without querying PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // A successful lookup returns true and NameNotFoundException returns false;
            // GET_UNINSTALLED_PACKAGES also matches apps that were uninstalled but kept their
            // data.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
