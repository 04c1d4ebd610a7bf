/*
 * Shows a filter screen of eight attribute sections, each a three-column grid of toggleable Attr
 * items, next to a one-column menu that names the same eight sections. The FlowerAttr to edit
 * arrives as JSON in the "attrs" intent extra. Item clicks flip its isSelect flags in place and
 * the reset button clears them. The sure button posts the edited object in a FlowerAttrEvent on
 * the default EventBus, then closes the screen. Menu taps scroll the outer scroll view to the
 * matching section header, and scrolling in turn moves the menu highlight to the section in view.
 */
package com.rh.rosehome.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.littlejerk.rvdivider.builder.XGridBuilder;
import com.rh.rosehome.R;
import com.rh.rosehome.adpater.RecyclerFindCategoryColorListAdapter;
import com.rh.rosehome.adpater.RecyclerMoreCategoryMenuTitleListAdapter;
import com.rh.rosehome.beans.Attr;
import com.rh.rosehome.beans.FlowerAttr;
import com.rh.rosehome.beans.MenuBean;
import com.rh.rosehome.databinding.ActivityMoreCategoryBinding;
import com.rh.rosehome.event.FlowerAttrEvent;
import com.rh.rosehome.view.ItemDecorationUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MoreCategoryActivity extends BaseActivity {
    ActivityMoreCategoryBinding binding;
    RecyclerMoreCategoryMenuTitleListAdapter titleAdapter;
    XGridBuilder xGridBuilder;
    /**
     * String resources for the eight section titles. getMenus turns them into menu rows and
     * getFlowerAttr writes the same entries into the section headers, so positions 0 to 7 in the
     * menu switch, the scroll listener and the headers must all keep this order.
     */
    private int[] menuName = {R.string.flower_type1, R.string.flower_type2, R.string.flower_type3, R.string.flower_type4, R.string.flower_type5, R.string.flower_type6, R.string.flower_type7, R.string.flower_type8};
    /**
     * Replaced in getFlowerAttr by the object parsed from the intent. All item clicks, the reset
     * button and the posted event then work on that one instance.
     */
    FlowerAttr flowerAttr = new FlowerAttr();
    /**
     * Created while the activity is constructed on the main thread, so the delayed scroll
     * runnables posted to it run there.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.back).setOnClickListener((v -> {
            finish();
        }));
        // Only this button sends the selection back. The back button finishes without posting, and
        // because flowerAttr was parsed from a string, the caller's own data is not touched by
        // edits made here.
        findViewById(R.id.sure).setOnClickListener((v -> {
            EventBus.getDefault().post(new FlowerAttrEvent(flowerAttr));
            finish();
        }));
        // One row per menuName entry, laid out in a single column.
        titleAdapter = new RecyclerMoreCategoryMenuTitleListAdapter(getMenus(), 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        binding.menu.setLayoutManager(gridLayoutManager);
        binding.menu.setAdapter(titleAdapter);
        // Highlights the tapped row at once, then scrolls the outer view so that section's header
        // sits at the top. The resulting scroll events run the listener below, which picks the
        // highlight again from the new position.
        titleAdapter.setOnItemClickListener((v, position) -> {
            titleAdapter.setSingleSelect(position);
            switch (position) {
                case 0:
                    // The scroll is deferred by 100 ms through the handler rather than done inside
                    // the click callback. The eight cases differ only in which header view they
                    // target.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getTop is read when the runnable runs, not when the row is tapped.
                            binding.scroll.scrollTo(0, binding.sysLetter.getTop());
                        }
                    }, 100);
                    break;
                case 1:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.typeLetter.getTop());
                        }
                    }, 100);
                    break;
                case 2:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.country.getTop());
                        }
                    }, 100);
                    break;
                case 3:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.modelLetter.getTop());
                        }
                    }, 100);
                    break;
                case 4:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.structLetter.getTop());
                        }
                    }, 100);
                    break;
                case 5:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.sortLetter.getTop());
                        }
                    }, 100);
                    break;
                case 6:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.ciLetter.getTop());
                        }
                    }, 100);
                    break;
                case 7:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.scrollTo(0, binding.sceneLetter.getTop());
                        }
                    }, 100);
                    break;
            }
        });
        // Tests the headers in menu order and lets each later match overwrite the earlier one, so
        // the last header whose top is at or below the scroll offset wins. Example: headers at 0,
        // 300 and 700 with scrollY 500 select 0, then 1, and stop there, leaving row 1
        // highlighted. If scrollY is less than the first header's top, no call is made and the
        // current highlight stays.
        binding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= binding.sysLetter.getTop()) {
                    titleAdapter.setSingleSelect(0);
                }
                if (scrollY >= binding.typeLetter.getTop()) {
                    titleAdapter.setSingleSelect(1);
                }
                if (scrollY >= binding.country.getTop()) {
                    titleAdapter.setSingleSelect(2);
                }
                if (scrollY >= binding.modelLetter.getTop()) {
                    titleAdapter.setSingleSelect(3);
                }
                if (scrollY >= binding.structLetter.getTop()) {
                    titleAdapter.setSingleSelect(4);
                }
                if (scrollY >= binding.sortLetter.getTop()) {
                    titleAdapter.setSingleSelect(5);
                }
                if (scrollY >= binding.ciLetter.getTop()) {
                    titleAdapter.setSingleSelect(6);
                }
                if (scrollY >= binding.sceneLetter.getTop()) {
                    titleAdapter.setSingleSelect(7);
                }
            }
        });
        // Must be set up before getFlowerAttr, which calls build() on it for each of the eight
        // grids.
        xGridBuilder = ItemDecorationUtils.getGrideItemDec(this, 6f, 6f, getColor(R.color.white));
        getFlowerAttr();
    }

    /**
     * Builds one MenuBean per menuName entry, in array order, with only its name filled from the
     * string resource. The eight entries yield eight rows at positions 0 to 7.
     */
    private ArrayList<MenuBean> getMenus() {
        ArrayList<MenuBean> menuBeans = new ArrayList<>();
        for (int i = 0; i < menuName.length; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.name = getString(menuName[i]);
            menuBeans.add(menuBean);
        }
        return menuBeans;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding reference once the activity is destroyed.
        binding = null;
    }

    /**
     * Parses the intent's "attrs" JSON into flowerAttr, then wires one grid per attribute list and
     * finally the reset button. The extra must be present and all eight lists non-null, since each
     * is handed straight to an adapter and indexed in its click handler. The eight blocks repeat
     * one pattern: a 3-column GridLayoutManager, an adapter over the list, a toggle listener, a
     * decoration and the header text from menuName.
     */
    private void getFlowerAttr() {
        flowerAttr = JSON.parseObject(getIntent().getStringExtra("attrs"), FlowerAttr.class);
        // Vertical scrolling is turned off so the grid does not scroll on its own and the outer
        // scroll view moves all sections together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter sysAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.system, 0);
        // Flips isSelect on the tapped item. It is written both in flowerAttr's list, which the
        // event carries, and in the adapter's own list, so the two agree whether or not the
        // adapter keeps the same objects. notifyItemChanged then redraws just that cell.
        sysAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.system.get(position).isSelect) {
                flowerAttr.system.get(position).isSelect = false;
                ((Attr) sysAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.system.get(position).isSelect = true;
                ((Attr) sysAdapter.getColors().get(position)).isSelect = true;
            }
            sysAdapter.notifyItemChanged(position);
        }));
        binding.sysList.setLayoutManager(gridLayoutManager);
        binding.sysList.addItemDecoration(xGridBuilder.build());
        binding.sysList.setAdapter(sysAdapter);
        binding.sysLetter.setText(menuName[0]);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter typeAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerType, 0);
        typeAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.flowerType.get(position).isSelect) {
                flowerAttr.flowerType.get(position).isSelect = false;
                ((Attr) typeAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.flowerType.get(position).isSelect = true;
                ((Attr) typeAdapter.getColors().get(position)).isSelect = true;
            }
            typeAdapter.notifyItemChanged(position);
        }));
        binding.typeList.setLayoutManager(gridLayoutManager1);
        binding.typeList.addItemDecoration(xGridBuilder.build());
        binding.typeList.setAdapter(typeAdapter);
        binding.typeLetter.setText(menuName[1]);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter countryAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.country, 0);
        // Only the country section is switched to the adapter's image mode.
        countryAdapter.setHasImage(true);
        countryAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.country.get(position).isSelect) {
                flowerAttr.country.get(position).isSelect = false;
                ((Attr) countryAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.country.get(position).isSelect = true;
                ((Attr) countryAdapter.getColors().get(position)).isSelect = true;
            }
            countryAdapter.notifyItemChanged(position);
        }));
        binding.countryList.setLayoutManager(gridLayoutManager2);
        binding.countryList.addItemDecoration(xGridBuilder.build());
        binding.countryList.setAdapter(countryAdapter);
        // The country header is the view binding.country, not a ...Letter view. The menu switch
        // and the scroll listener use that same view for section 2.
        binding.country.setText(menuName[2]);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter modelAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerModel, 0);
        modelAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.flowerModel.get(position).isSelect) {
                flowerAttr.flowerModel.get(position).isSelect = false;
                ((Attr) modelAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.flowerModel.get(position).isSelect = true;
                ((Attr) modelAdapter.getColors().get(position)).isSelect = true;
            }
            modelAdapter.notifyItemChanged(position);
        }));
        binding.modelList.setLayoutManager(gridLayoutManager3);
        binding.modelList.addItemDecoration(xGridBuilder.build());
        binding.modelList.setAdapter(modelAdapter);
        binding.modelLetter.setText(menuName[3]);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter structAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerStructure, 0);
        structAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.flowerStructure.get(position).isSelect) {
                flowerAttr.flowerStructure.get(position).isSelect = false;
                ((Attr) structAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.flowerStructure.get(position).isSelect = true;
                ((Attr) structAdapter.getColors().get(position)).isSelect = true;
            }
            structAdapter.notifyItemChanged(position);
        }));
        binding.structList.setLayoutManager(gridLayoutManager4);
        binding.structList.addItemDecoration(xGridBuilder.build());
        binding.structList.setAdapter(structAdapter);
        binding.structLetter.setText(menuName[4]);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter sortAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerSort, 0);
        sortAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.flowerSort.get(position).isSelect) {
                flowerAttr.flowerSort.get(position).isSelect = false;
                ((Attr) sortAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.flowerSort.get(position).isSelect = true;
                ((Attr) sortAdapter.getColors().get(position)).isSelect = true;
            }
            sortAdapter.notifyItemChanged(position);
        }));
        binding.sortList.setLayoutManager(gridLayoutManager5);
        binding.sortList.addItemDecoration(xGridBuilder.build());
        binding.sortList.setAdapter(sortAdapter);
        binding.sortLetter.setText(menuName[5]);
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter ciAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.flowerCi, 0);
        ciAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.flowerCi.get(position).isSelect) {
                flowerAttr.flowerCi.get(position).isSelect = false;
                ((Attr) ciAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.flowerCi.get(position).isSelect = true;
                ((Attr) ciAdapter.getColors().get(position)).isSelect = true;
            }
            ciAdapter.notifyItemChanged(position);
        }));
        binding.ciList.setLayoutManager(gridLayoutManager6);
        binding.ciList.addItemDecoration(xGridBuilder.build());
        binding.ciList.setAdapter(ciAdapter);
        binding.ciLetter.setText(menuName[6]);
        GridLayoutManager gridLayoutManager7 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerFindCategoryColorListAdapter sceneAdapter = new RecyclerFindCategoryColorListAdapter(flowerAttr.scene, 0);
        sceneAdapter.setOnItemClickListener(((v, position) -> {
            if (flowerAttr.scene.get(position).isSelect) {
                flowerAttr.scene.get(position).isSelect = false;
                ((Attr) sceneAdapter.getColors().get(position)).isSelect = false;
            } else {
                flowerAttr.scene.get(position).isSelect = true;
                ((Attr) sceneAdapter.getColors().get(position)).isSelect = true;
            }
            sceneAdapter.notifyItemChanged(position);
        }));
        binding.sceneList.setLayoutManager(gridLayoutManager7);
        binding.sceneList.addItemDecoration(xGridBuilder.build());
        binding.sceneList.setAdapter(sceneAdapter);
        binding.sceneLetter.setText(menuName[7]);
        // Passes each of the eight lists to FlowerAttr.resetSelect and redraws its grid in full
        // with notifyDataSetChanged. Nothing is posted here; the cleared state reaches the caller
        // only if the sure button is pressed afterwards. The listener uses the eight adapters
        // local to this method, so it has to be set after all of them exist.
        findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlowerAttr.resetSelect(flowerAttr.system);
                sysAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.flowerType);
                typeAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.country);
                countryAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.flowerModel);
                modelAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.flowerStructure);
                structAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.flowerCi);
                ciAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.flowerSort);
                sortAdapter.notifyDataSetChanged();

                FlowerAttr.resetSelect(flowerAttr.scene);
                sceneAdapter.notifyDataSetChanged();
            }
        });
    }
}
