/*
 * Holds one row of a student's grade summary. The courseware, activity, assignment and exam scores
 * are text, the two final scores are doubles and study progress is an int. Each field goes through
 * a getter/setter pair that stores the value as given, except the adoption setter, which turns
 * null into an empty string. A public flag records whether the row is selected for viewing.
 */
package com.obnelia.study.bean;

/**
 * 学习成绩A实体
 */
public class AchievementsTabABean {
	private String studentId;
	private String userName;
	private String classesName;//班级Name
	/**
	 * The score is held as text, so any arithmetic needs the caller to parse it and allow for null
	 * or non-numeric content.
	 */
	private String coursewareActualScore;//课件成绩
	private int studySpeed;//学习进度
	private String id;
	private String studentNo;
	private String studentName;
	private String activityActualScore;

	private String taskActualScore;//作业成绩
	private String examActualScore;//考试成绩
	/**
	 * Unlike the text scores, these are doubles that default to 0.0, so an unset final score reads
	 * as zero rather than null.
	 */
	private double finalScore;//综合成绩
	private double finalActualScore;
	/**
	 * This stays null until setIsAdopt runs; after any setter call it is never null.
	 */
	private String isAdopt;
	/**
	 * The flag is public, so callers flip it directly; the explicit false is the same as the
	 * boolean default.
	 */
	public boolean isCheckedView = false;//选择查看or取消

	private String studyTime;

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getClassesName() {
		return classesName;
	}

	public void setClassesName(String classesName) {
		this.classesName = classesName;
	}

	public String getCoursewareActualScore() {
		return coursewareActualScore;
	}

	public void setCoursewareActualScore(String coursewareActualScore) {
		this.coursewareActualScore = coursewareActualScore;
	}

	public int getStudySpeed() {
		return studySpeed;
	}

	public void setStudySpeed(int studySpeed) {
		this.studySpeed = studySpeed;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getActivityActualScore() {
		return activityActualScore;
	}

	public void setActivityActualScore(String activityActualScore) {
		this.activityActualScore = activityActualScore;
	}

	public String getTaskActualScore() {
		return taskActualScore;
	}

	public void setTaskActualScore(String taskActualScore) {
		this.taskActualScore = taskActualScore;
	}

	public String getExamActualScore() {
		return examActualScore;
	}

	public void setExamActualScore(String examActualScore) {
		this.examActualScore = examActualScore;
	}

	public String getStudyTime() {
		return studyTime;
	}

	public void setStudyTime(String studyTime) {
		this.studyTime = studyTime;
	}

	public double getFinalScore() {
		return finalScore;
	}

	public void setFinalScore(double finalScore) {
		this.finalScore = finalScore;
	}

	public double getFinalActualScore() {
		return finalActualScore;
	}

	public void setFinalActualScore(double finalActualScore) {
		this.finalActualScore = finalActualScore;
	}

	public String getIsAdopt() {
		return isAdopt;
	}

	public void setIsAdopt(String isAdopt) {
		// For example, setIsAdopt(null) stores "", so later equals checks or string joins never
		// meet null; any other value, including "", is stored unchanged.
		this.isAdopt = isAdopt == null ? "" : isAdopt;
	}


}
