/*
 * Collects the data for a new appointment: the customer's names, email, mobile and gender, a
 * second set of child fields, a comment, sign-up choices with a password, a salon id and a slot.
 * It is a mutable bean with no logic. Booleans start false and strings start null, and no setter
 * checks how the fields relate to one another.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmNewAppointment {

    /**
     * The four child fields sit beside forSomeoneElse, but nothing here clears them or requires
     * them when that flag changes.
     */
    private String childFirstName;
    private String childGender;
    private String childMiddleName;
    private String childMobile;
    private String comment;
    private String email;
    private String firstName;
    /**
     * Defaults to false. Like newCustomer, signUp and signUpToNewsletter, an unset flag cannot be
     * told apart from one explicitly set to false.
     */
    private boolean forSomeoneElse;
    private String gender;
    private String lastName;
    private String middleName;
    private String mobile;
    private boolean newCustomer;
    private String password;
    /**
     * Kept as a plain string and stored as given; no check links it to the slot value.
     */
    private String salonId;
    private boolean signUp;
    private boolean signUpToNewsletter;
    /**
     * Held as a String rather than a JmSlot, so whatever value identifies the slot is stored and
     * returned unchanged.
     */
    private String slot;

    public String getChildFirstName() {
        return childFirstName;
    }

    public void setChildFirstName(String childFirstName) {
        this.childFirstName = childFirstName;
    }

    public String getChildGender() {
        return childGender;
    }

    public void setChildGender(String childGender) {
        this.childGender = childGender;
    }

    public String getChildMiddleName() {
        return childMiddleName;
    }

    public void setChildMiddleName(String childMiddleName) {
        this.childMiddleName = childMiddleName;
    }

    public String getChildMobile() {
        return childMobile;
    }

    public void setChildMobile(String childMobile) {
        this.childMobile = childMobile;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public boolean isForSomeoneElse() {
        return forSomeoneElse;
    }

    public void setForSomeoneElse(boolean forSomeoneElse) {
        this.forSomeoneElse = forSomeoneElse;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

    public boolean isSignUpToNewsletter() {
        return signUpToNewsletter;
    }

    public void setSignUpToNewsletter(boolean signUpToNewsletter) {
        this.signUpToNewsletter = signUpToNewsletter;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }
}
