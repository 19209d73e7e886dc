/*
 * Module record carrying one customer enquiry, with a name, email address, contact number, subject
 * and message, on top of the inherited module id, name and type.
 */
package com.galririo.threesixty.domain.model.module;

public class CustomerEnquiryModuleBiz extends BaseModuleBiz {

    private String contactNumber;
    private String emailAddress;
    private String message;
    /**
     * This name is a separate field and does not replace the inherited moduleName, so the two can
     * be set independently.
     */
    private String name;
    private String subject;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
