package xyz.calmevik.support.domain.model.user;

/**
 * 性别
 *
 */
public enum Gender {
    /**
     * 男
     */
    MALE,
    /**
     * 女
     */
    FEMALE
}
