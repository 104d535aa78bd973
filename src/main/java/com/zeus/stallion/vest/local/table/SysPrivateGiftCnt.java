package com.zeus.stallion.vest.local.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One quantity choice of the gift panel (server fields Cnt and Text). isSelect is not stored: it
 * marks the chosen quantity.
 */
@Entity(tableName = "sysPrivateGiftCnt")
public class SysPrivateGiftCnt implements MultiItemEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int Cnt;
    private String Text;
    @Ignore
    private boolean isSelect;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCnt() { return Cnt; }
    public void setCnt(int cnt) { Cnt = cnt; }
    public String getText() { return Text; }
    public void setText(String text) { Text = text; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean select) { isSelect = select; }

    /** Rows of the gift quantity picker (ItemListAdapter type 41). */
    @Override
    public int getItemType() {
        return 41;
    }
}
