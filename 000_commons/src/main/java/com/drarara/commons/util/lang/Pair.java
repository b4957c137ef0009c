/*
 * Holds two values that stay readable and replaceable after create, through the getters and
 * setters. It defines no equals or hashCode, so two pairs compare by identity even when their
 * values are equal.
 */
package com.drarara.commons.util.lang;

/**
 * A mutable pair of values.
 */
public final class Pair<L, R> {

    private L left;
    private R right;

    private Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Pair<L, R> create(L left, R right) {
        return new Pair<>(left, right);
    }

    public L getLeft() {
        return left;
    }

    public void setLeft(L left) {
        this.left = left;
    }

    public R getRight() {
        return right;
    }

    public void setRight(R right) {
        this.right = right;
    }

    @Override
    public String toString() {
        return "(" + left + ", " + right + ")";
    }
}
