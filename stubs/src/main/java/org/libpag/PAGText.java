// Stand-in for libPAG's PAGText (org.libpag): the text of a text layer.
package org.libpag;

public class PAGText {
    public String text;
}
