/*
 * Describes one intimacy level that Room stores in sysFavorsData and that the level list shows as
 * an adapter row. Room fills the stored fields through their getters and setters. The three
 * @Ignore fields live only in memory and are set after a load. getItemType gives every row the
 * same view type.
 */
package com.zeus.stallion.vest.local.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One intimacy (favors) level: the range min_value..max_value, its images and texts, and whether
 * the level list shows it. curLevel, isCurrentLevel and isNextLevel are not stored: the level
 * screen marks the user's place in the list with them.
 */
@Entity(tableName = "sysFavorsData")
public class SysFavorsData implements MultiItemEntity {
    /**
     * With autoGenerate, an id of 0 makes Room assign the next row id on insert, so inserting the
     * same level twice creates two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int level;
    private int max_value;
    private int min_value;
    private String image;
    private String title_image;
    private String back_image;
    private String content_image;
    private String content1;
    private String content2;
    /**
     * getAllByShow in the DAO returns only rows whose show equals 1; a value of 0 or any other
     * number keeps the level out of that query.
     */
    private int show;
    @Ignore
    private int curLevel;
    @Ignore
    private boolean isCurrentLevel;
    @Ignore
    private boolean isNextLevel;

    /**
     * Room reaches the private stored fields through these accessors, so each stored field needs a
     * getter and a setter that match its name; renaming one breaks the mapping.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getMax_value() { return max_value; }
    public void setMax_value(int max_value) { this.max_value = max_value; }
    public int getMin_value() { return min_value; }
    public void setMin_value(int min_value) { this.min_value = min_value; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTitle_image() { return title_image; }
    public void setTitle_image(String title_image) { this.title_image = title_image; }
    public String getBack_image() { return back_image; }
    public void setBack_image(String back_image) { this.back_image = back_image; }
    public String getContent_image() { return content_image; }
    public void setContent_image(String content_image) { this.content_image = content_image; }
    public String getContent1() { return content1; }
    public void setContent1(String content1) { this.content1 = content1; }
    public String getContent2() { return content2; }
    public void setContent2(String content2) { this.content2 = content2; }
    public int getShow() { return show; }
    public void setShow(int show) { this.show = show; }
    public int getCurLevel() { return curLevel; }
    public void setCurLevel(int curLevel) { this.curLevel = curLevel; }
    public boolean isCurrentLevel() { return isCurrentLevel; }
    public void setCurrentLevel(boolean currentLevel) { isCurrentLevel = currentLevel; }
    public boolean isNextLevel() { return isNextLevel; }
    public void setNextLevel(boolean nextLevel) { isNextLevel = nextLevel; }

    /** Rows of the intimacy level list (ItemListAdapter type 46). */
    @Override
    public int getItemType() {
        // The same constant is returned for every row, whatever its level or flags, so all rows
        // share one layout.
        return 46;
    }
}
