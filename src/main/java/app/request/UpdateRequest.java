/*
 * Immutable pair of a path and a raw Map value, compared and hashed by both fields.
 */
package app.request;

import java.util.Map;
import java.util.Objects;

public final class UpdateRequest {

    public final String path;

    /**
     * The map is stored by reference, so later changes by the caller change equals and hashCode
     * results.
     */
    public final Map value;

    public UpdateRequest(String path, Map value) {
        this.path = path;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(UpdateRequest.class)) {
            if (this != other) {
                UpdateRequest that = (UpdateRequest) other;
                // Map equality compares entries, so two requests with different map instances but
                // equal contents match.
                if (!Objects.equals(this.path, that.path) || !Objects.equals(this.value, that.value)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = UpdateRequest.class.hashCode();
        result = 31 * result + Objects.hashCode(this.path);
        result = 31 * result + Objects.hashCode(this.value);
        return result;
    }

    public final String toString() {
        return "UpdateRequest(path=" + this.path + ", value=" + this.value + ")";
    }
}
