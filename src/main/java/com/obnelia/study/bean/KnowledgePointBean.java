/*
 * Models one node of a tree of knowledge points: an id, a name, an int count, the parent's id and
 * a list of child nodes of the same type, plus a public isSelect flag.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class KnowledgePointBean extends Diff {
    /**
     * Null or empty on a leaf; nothing here keeps each child's parentId in step with this node's
     * id.
     */
    private List<KnowledgePointBean> children;
    private String id;
    private boolean isZhan;
    private String name;
    private int num;
    private String parentId;
    /**
     * Public field that starts false and is read and set directly.
     */
    public boolean isSelect;

    public List<KnowledgePointBean> getChildren() {
        return children;
    }

    public void setChildren(List<KnowledgePointBean> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A boolean getter with a get prefix, so bean introspection reports the property as isZhan.
     */
    public boolean getIsZhan() {
        return isZhan;
    }

    public void setIsZhan(boolean isZhan) {
        this.isZhan = isZhan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
