package com.obnelia.study.bean;

import com.obnelia.study.dictionary.Dictionary;

public class TypeBean2 extends TypeBean {

    /**
     * Option whose label is looked up from the dictionary by its code.
     */
    public TypeBean2(String id, Dictionary dictionary) {
        super(id, dictionary.value2name(id));
    }
}
