package com.joe.sangaria.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 搜索历史 (greenDAO entity, table SEARCH_HISTORY). type 1 is a stored search, type 2 the footer
 * row that SearchViewModel appends to the list (never stored).
 */
@Entity
public class SearchHistory {
    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "TYPE")
    private int type;

    @Generated(hash = 1186384106)
    public SearchHistory(Long id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Generated(hash = 1905904755)
    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
