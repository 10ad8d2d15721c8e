/*
 * Callback interface reporting which item position was clicked.
 */
package com.ixvafen.bop.banner;

public interface OnItemClickListener{
    /**
     * Item被点击回调
     */
    void onItemClick(int position);
}
