package com.ixvafen.bop.banner;

/**
 * ViewHolder的创建者
 */
public interface CBViewHolderCreator<Holder> {

    /**
     * 创建ViewHolder用于复用
     */
    Holder createHolder();
}
