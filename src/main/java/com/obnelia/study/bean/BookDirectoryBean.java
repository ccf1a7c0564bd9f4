/*
 * Models a book's table of contents, nested under a single data object. That object holds a
 * preface and a reference section, each with a book and a title, and a list of chapters that forms
 * a tree through each chapter's children list. Each chapter also records its book, its own id and
 * its parent as a String id, plus two public booleans, flag and isTop, that are set directly.
 * ChapterDTO extends Diff; the other classes are plain holders.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

/**
 * The outer class only wraps data, so the contents sit one level down; getData is null until set.
 */
public class BookDirectoryBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<ChapterDTO> chapter;
        private PrefaceDTO preface;
        private ReferenceDTO reference;

        public List<ChapterDTO> getChapter() {
            return chapter;
        }

        public void setChapter(List<ChapterDTO> chapter) {
            this.chapter = chapter;
        }

        public PrefaceDTO getPreface() {
            return preface;
        }

        public void setPreface(PrefaceDTO preface) {
            this.preface = preface;
        }

        public ReferenceDTO getReference() {
            return reference;
        }

        public void setReference(ReferenceDTO reference) {
            this.reference = reference;
        }

        public static class ChapterDTO extends Diff {
            private String book;
            /**
             * children holds nodes of the same type, so a chapter can nest sections to any depth;
             * a leaf may carry a null or an empty list, and code walking the tree has to handle
             * both.
             */
            private List<ChapterDTO> children;
            private String id;
            /**
             * parent is an id String, not an object reference, so moving up the tree means looking
             * that id up among the nodes; nothing here keeps it consistent with children.
             */
            private String parent;
            private String title;
            /**
             * flag and isTop are public fields with no accessors, so they are read and written
             * directly and start as false.
             */
            public boolean flag;
            public boolean isTop;

            public String getBook() {
                return book;
            }

            public void setBook(String book) {
                this.book = book;
            }

            public List<ChapterDTO> getChildren() {
                return children;
            }

            public void setChildren(List<ChapterDTO> children) {
                this.children = children;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParent() {
                return parent;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * PrefaceDTO and ReferenceDTO have the same two fields but are separate types, so one
         * cannot be passed where the other is expected.
         */
        public static class PrefaceDTO {
            private String book;
            private String title;

            public String getBook() {
                return book;
            }

            public void setBook(String book) {
                this.book = book;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class ReferenceDTO {
            private String book;
            private String title;

            public String getBook() {
                return book;
            }

            public void setBook(String book) {
                this.book = book;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
