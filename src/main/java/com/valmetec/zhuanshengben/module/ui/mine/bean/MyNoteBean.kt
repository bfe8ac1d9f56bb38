/*
 * A note list that is itself an ArrayList of MyNoteBeanItem entries.
 */
package com.valmetec.zhuanshengben.module.ui.mine.bean

class MyNoteBean : ArrayList<MyNoteBeanItem>()
