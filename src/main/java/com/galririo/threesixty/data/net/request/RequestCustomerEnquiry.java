/*
 * Pairs the id of the module an enquiry came from with the enquiry itself. The enquiry is a nested
 * Enquiry holding the sender's name, subject, contact number, email address and message. Enquiry
 * is a static nested class, so it can be built without an outer instance and attached with
 * setEnquiry.
 */
package com.galririo.threesixty.data.net.request;

/**
 * A customer enquiry sent from an enquiry module.
 */
public class RequestCustomerEnquiry extends RequestBase2 {
    private String moduleId;
    /**
     * Stays null until setEnquiry is called; nothing here creates a default Enquiry.
     */
    private Enquiry enquiry;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Enquiry getEnquiry() {
        return enquiry;
    }

    public void setEnquiry(Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    public static class Enquiry {
        private String name;
        private String subject;
        private String contactNumber;
        private String emailAddress;
        private String message;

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
    }
}
