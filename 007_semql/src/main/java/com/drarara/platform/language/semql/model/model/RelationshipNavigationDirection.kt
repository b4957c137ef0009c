package com.drarara.platform.language.semql.model.model

enum class RelationshipNavigationDirection {

    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT;

    /** @return the opposite direction of `this` */
    fun getOpposite() = when (this) {
        LEFT_TO_RIGHT -> RIGHT_TO_LEFT
        RIGHT_TO_LEFT -> LEFT_TO_RIGHT
    }

}
