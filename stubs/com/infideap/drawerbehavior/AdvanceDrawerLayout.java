// Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout (infideap DrawerBehavior library, not served):
// a DrawerLayout that, while a drawer opens, scales the content down, raises its elevation and rounds its
// corners, in proportion to how far the drawer has slid out. Only the members the app calls are here.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

public class AdvanceDrawerLayout extends DrawerLayout {

    /** Per absolute drawer gravity: the content's scale when fully open, its elevation and corner radius. */
    private final Map<Integer, float[]> settings = new HashMap<>();

    public AdvanceDrawerLayout(Context context) {
        this(context, null);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                applyBehavior(drawerView, slideOffset);
            }
        });
    }

    public void setViewScale(int gravity, float percentage) {
        setting(gravity)[0] = percentage;
    }

    public void setViewElevation(int gravity, float elevation) {
        setting(gravity)[1] = elevation;
    }

    public void setRadius(int gravity, float radius) {
        setting(gravity)[2] = radius;
    }

    private float[] setting(int gravity) {
        int absolute = GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection());
        float[] setting = settings.get(absolute);
        if (setting == null) {
            setting = new float[]{1f, 0f, 0f};
            settings.put(absolute, setting);
        }
        return setting;
    }

    private void applyBehavior(View drawerView, float slideOffset) {
        float[] setting = setting(((LayoutParams) drawerView.getLayoutParams()).gravity);
        float scale = 1f - (1f - setting[0]) * slideOffset;
        float radius = setting[2] * slideOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            if (((LayoutParams) content.getLayoutParams()).gravity != 0) {
                continue; // a drawer, not the content
            }
            content.setScaleX(scale);
            content.setScaleY(scale);
            content.setElevation(setting[1] * slideOffset);
            content.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            content.setClipToOutline(radius > 0f);
        }
    }
}
