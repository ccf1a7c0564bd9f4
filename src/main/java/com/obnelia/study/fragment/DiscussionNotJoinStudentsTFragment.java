package com.obnelia.study.fragment;

/**
 * 讨论-未参与学生: the same list as DiscussionJoinStudentsTFragment, opened with "data3" = "2".
 */
public class DiscussionNotJoinStudentsTFragment extends DiscussionJoinStudentsTFragment {
}
