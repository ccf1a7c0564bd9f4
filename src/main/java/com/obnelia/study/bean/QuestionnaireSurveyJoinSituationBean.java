/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.obnelia.study.bean;

public class QuestionnaireSurveyJoinSituationBean {
}
