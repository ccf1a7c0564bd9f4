/*
 * Carries upload signing data: the outer object holds one nested Signature, and Signature holds
 * eight strings, among them an access id, a policy, a signature, a target dir, a callback and a
 * space name. Values are stored exactly as set and nothing is checked.
 */
package com.obnelia.study.bean;

public class OssKeyBean {
    private Signature signature;

    /**
     * Null until set; callers reach the signing fields through this nested object.
     */
    public Signature getSignature() {
        return signature;
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class Signature {
        private String accessid;
        private String callback;
        private String dir;
        private String identity;
        private String policy;
        private String random;
        private String signature;
        private String spaceName;

        public String getAccessid() {
            return accessid;
        }

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        /**
         * Returns the String field, not a Signature; the outer getSignature returns the object, so
         * the same name gives a different type at each level.
         */
        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }
    }
}
