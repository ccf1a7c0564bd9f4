/*
 * Holds one student's courseware-learning figures: identity strings, integer counts, a float score
 * and an integer progress value. Each field has a getter/setter pair that stores the value with no
 * checks or conversion, and a public flag sits beside them for selecting the detail view.
 */
package com.obnelia.study.bean;

public class AchievementCoursewareLearningBean {

	/**
	 * Identity strings stay null until their setters run, and nothing here checks them against
	 * each other.
	 */
	private String id;
	private String studentId;
	private String studentNo;
	private String studentName;
	private int commonSpeed;//普通课件
	private int digitalSpeed;//数字课件
	/**
	 * This score is a float while the other numbers are ints, and the setter stores it as given
	 * with no rounding or range check.
	 */
	private float coursewareActualScore;//课件课本成绩
	private int studySpeed;//学习进度
	/**
	 * Counters like this one start at 0 and accept any int, negatives included, because the
	 * setters store values unchanged.
	 */
	private int evaluateNumber;
	private int questionsAnswersNumber;//答疑
	private int noteNumber;//笔记
	private int errorCorrectionNumber;

	/**
	 * This flag is public and has no accessors, so callers toggle it directly; as an unassigned
	 * boolean it starts false, so a new instance is never pre-selected.
	 */
	public boolean isCheckedView;//是否选择查看详情

	public int getCommonSpeed() {
		return commonSpeed;
	}

	public void setCommonSpeed(int commonSpeed) {
		this.commonSpeed = commonSpeed;
	}

	public int getDigitalSpeed() {
		return digitalSpeed;
	}

	public void setDigitalSpeed(int digitalSpeed) {
		this.digitalSpeed = digitalSpeed;
	}

	public float getCoursewareActualScore() {
		return coursewareActualScore;
	}

	public void setCoursewareActualScore(float coursewareActualScore) {
		this.coursewareActualScore = coursewareActualScore;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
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

	public int getStudySpeed() {
		return studySpeed;
	}

	public void setStudySpeed(int studySpeed) {
		this.studySpeed = studySpeed;
	}

	public int getEvaluateNumber() {
		return evaluateNumber;
	}

	public void setEvaluateNumber(int evaluateNumber) {
		this.evaluateNumber = evaluateNumber;
	}

	public int getQuestionsAnswersNumber() {
		return questionsAnswersNumber;
	}

	public void setQuestionsAnswersNumber(int questionsAnswersNumber) {
		this.questionsAnswersNumber = questionsAnswersNumber;
	}

	public int getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(int noteNumber) {
		this.noteNumber = noteNumber;
	}

	public int getErrorCorrectionNumber() {
		return errorCorrectionNumber;
	}

	public void setErrorCorrectionNumber(int errorCorrectionNumber) {
		this.errorCorrectionNumber = errorCorrectionNumber;
	}
}
