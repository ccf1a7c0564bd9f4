// Stand-in for Alibaba EMAS crash reporting's Plugin (com.alibaba.ha.adapter): the reporting
// parts that can be switched on.
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter
}
