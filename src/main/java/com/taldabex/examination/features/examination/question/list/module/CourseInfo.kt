package com.taldabex.examination.features.examination.question.list.module

/**
 * 课程列表（getCourseList）的一项
 */
class CourseInfo
