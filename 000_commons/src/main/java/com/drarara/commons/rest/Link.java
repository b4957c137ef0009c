/*
 * Holds a link's target and its optional attributes as an immutable value. Each with-method copies
 * every field into a new link and replaces one, so a chain such as Link.of(href,
 * null).withRel(...).withTitle(...) builds a link step by step and leaves earlier instances
 * unchanged. Two links are equal only when all five fields are equal.
 */
package com.drarara.commons.rest;

import java.net.URI;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A hypermedia link: a target URI with its relation and, optionally, the profile of the target
 * representation, a name and a title. Immutable: every with-method returns a new link.
 */
public final class Link {

    private final String href;
    @Nullable
    private final String rel;
    @Nullable
    private final String profile;
    @Nullable
    private final String name;
    @Nullable
    private final String title;

    public static Link of(String href, @Nullable String rel) {
        return new Link(href, rel, null, null, null);
    }

    private Link(String href, @Nullable String rel, @Nullable String profile, @Nullable String name, @Nullable String title) {
        // Only href is checked here; rel may start as null through of, but withRel refuses null.
        this.href = Objects.requireNonNull(href);
        this.rel = rel;
        this.profile = profile;
        this.name = name;
        this.title = title;
    }

    public Link withSelfRel() {
        return withRel(LinkRels.SELF);
    }

    public Link withRel(String rel) {
        return new Link(href, Objects.requireNonNull(rel), profile, name, title);
    }

    /**
     * The parameter shadows the field, so the new link takes the given profile and keeps the other
     * four fields; withName and withTitle work the same way.
     */
    public Link withProfile(String profile) {
        return new Link(href, rel, profile, name, title);
    }

    public Link withName(String name) {
        return new Link(href, rel, profile, name, title);
    }

    public Link withTitle(String title) {
        return new Link(href, rel, profile, name, title);
    }

    public String getHref() {
        return href;
    }

    @Nullable
    public String getRel() {
        return rel;
    }

    @Nullable
    public String getProfile() {
        return profile;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * URI.create throws IllegalArgumentException when href is not a valid URI, for example a
     * template href that still holds braces.
     */
    public URI toUri() {
        return URI.create(href);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Link link = (Link) o;
        // href needs no null check because the constructor forbids null; the other fields go
        // through Objects.equals, which counts two nulls as equal.
        return href.equals(link.href) && Objects.equals(rel, link.rel) && Objects.equals(profile, link.profile)
                && Objects.equals(name, link.name) && Objects.equals(title, link.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, rel, profile, name, title);
    }

    @Override
    public String toString() {
        return "Link{href='" + href + "', rel='" + rel + "', profile='" + profile + "', name='" + name + "', title='" + title + "'}";
    }
}
