/*
 * Shows photo and video entries in item_pl_rv rows, with an optional check icon on each row for
 * multi-select and deletion. Entries live in data; checkList holds one flag per entry at the same
 * index, and selectCount tracks how many flags are true. Card taps open a viewer route with the
 * entry, check taps flip the entry's flag, and deleteBtn removes the checked entries, reporting
 * through CheckSelectStatusListener.
 */
package com.yy.measuretool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseApplication;
import com.yy.measuretool.dbentity.PhotoListItemEntity;

import com.common.base.util.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoListItemAdapter extends RecyclerView.Adapter<PhotoListItemAdapter.PLIAHolder> {

    private List<PhotoListItemEntity> data = new ArrayList<>();
    /**
     * Parallel to data: checkList.get(i) is the checked state of data.get(i), so every add and
     * remove must touch both lists.
     */
    private List<Boolean> checkList = new ArrayList<>();

    public boolean isCheckShow = false;
    public boolean allSelect = false; //是否全选
    private CheckSelectStatusListener checkStatusListener;
    /**
     * Number of true entries in checkList. It is compared against checkList.size() to decide
     * whether everything is selected.
     */
    private int selectCount = 0;

    public void addData(PhotoListItemEntity entity) {
        data.add(entity);
        checkList.add(false);
        notifyDataSetChanged();
    }

    /**
     * Passes every entry's resource path to FileUtil.deleteFile, then empties both lists.
     * selectCount is not changed here.
     */
    public void clearData() {
        for (PhotoListItemEntity entity : data) {
            FileUtil.deleteFile(entity.getResPath());
        }
        data.clear();
        checkList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces. Existing entries stay and each new entry gets an unchecked
     * flag; with 2 rows present, passing 3 more gives 5 rows and 5 flags.
     */
    public void setData(List<PhotoListItemEntity> data) {
        this.data.addAll(data);
        for (PhotoListItemEntity entity : data) {
            checkList.add(false);
        }
        notifyDataSetChanged();
    }

    //全选、全不选
    public void setAllCheck(boolean isAll) {
        for (int i = 0; i < checkList.size(); i++) {
            checkList.set(i, isAll);
        }
        // Keeps selectCount in step with the flags just written: the list size when all are set,
        // zero when all are cleared.
        selectCount = isAll ? checkList.size() : 0;
        notifyDataSetChanged();
    }

    //删除选中项
    public void deleteBtn() {
        List<Integer> pos = new ArrayList<>();
        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i)) {
                pos.add(i);
            }
        }
        if (pos.size() == 0) return;
        // Every checked row goes, so none of those left is checked.
        selectCount = 0;

        // When every row is checked, the whole list is cleared at once and the listener hears
        // onDeleteItem a single time. Otherwise it hears it once for each removed row.
        if (pos.size() == checkList.size()) {
            clearData();
            if (checkStatusListener == null) return;
            checkStatusListener.onDeleteItem();
        } else {
            // 从后往前删，避免前面的删除使后面的下标错位
            Collections.reverse(pos);
            // With rows 1 and 3 checked out of 5, pos becomes [3, 1]. Row 3 goes first, then row
            // 1, and two onDeleteItem calls follow.
            for (Integer po : pos) {
                removeByPos(po);
                if (checkStatusListener != null) {
                    checkStatusListener.onDeleteItem();
                }
            }
        }
    }


    /**
     * pos must be a valid index into data. The entry's path is handed to FileUtil.deleteFile
     * before the entry and its flag are dropped.
     */
    public void removeByPos(int pos) {
        FileUtil.deleteFile(data.get(pos).getResPath());
        data.remove(pos);
        checkList.remove(pos);
        notifyDataSetChanged();
    }


    public void showAllCheck(boolean show) {
        isCheckShow = show;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PLIAHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pl_rv, viewGroup, false);
        return new PLIAHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PLIAHolder holder, int position) {
        PhotoListItemEntity data = this.data.get(position);
        if (data.isVideo()) {
            holder.plRvVideo.setVisibility(View.VISIBLE);
        } else {
            holder.plRvVideo.setVisibility(View.GONE);
        }
        Glide.with(BaseApplication.getContext()).load(data.getResPath()).into(holder.pvRvImg);

        if (isCheckShow) {
            holder.plRvCheck.setVisibility(View.VISIBLE);
        } else {
            holder.plRvCheck.setVisibility(View.GONE);
        }

        // The lambda captures this row's entity and sends it to the /app/LOOK_IV route as the
        // parcelable extra photo_entity_item.
        holder.cardView.setOnClickListener(v -> ARouter.getInstance().build("/app/LOOK_IV")
                .withParcelable("photo_entity_item", data)
                .navigation());

        // Flips the flag at the position captured when this row was bound, swaps the icon and
        // moves selectCount by one. The listener is then told whether all rows are checked: with 3
        // rows and 2 checked, checking the third makes the count 3 and reports true.
        holder.plRvCheck.setOnClickListener(v -> {
            if (checkList.get(position)) {
                selectCount--;
                Glide.with(BaseApplication.getContext()).load(R.mipmap.check_n).into(holder.plRvCheck);
                checkList.set(position, false);
            } else {
                selectCount++;
                Glide.with(BaseApplication.getContext()).load(R.mipmap.check_s).into(holder.plRvCheck);
                checkList.set(position, true);
            }
            if (checkStatusListener != null) {
                if (selectCount == checkList.size()) {
                    checkStatusListener.onCheckAllSelect(true);
                } else {
                    checkStatusListener.onCheckAllSelect(false);
                }
            }
        });

        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(position)) {
                Glide.with(BaseApplication.getContext()).load(R.mipmap.check_s).into(holder.plRvCheck);
            } else {
                Glide.with(BaseApplication.getContext()).load(R.mipmap.check_n).into(holder.plRvCheck);
            }
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class PLIAHolder extends BaseViewHolder {

        @BindView(R.id.pv_rv_img)
        public ImageView pvRvImg;
        @BindView(R.id.pl_rv_video)
        public ImageView plRvVideo;
        @BindView(R.id.pl_rv_check)
        public ImageView plRvCheck;
        @BindView(R.id.card_view)
        public CardView cardView;

        public PLIAHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setCheckStatusListener(CheckSelectStatusListener checkStatusListener) {
        this.checkStatusListener = checkStatusListener;
    }

    public interface CheckSelectStatusListener {
        void onCheckAllSelect(boolean isAll);

        void onDeleteItem();
    }
}
