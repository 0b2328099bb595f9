/*
 * Immutable record of one permission's name, granted flag and rationale flag. Equality and hashing
 * cover all three fields, so two states for the same name with different flags are unequal.
 */
package permission;

/**
 * The status of a single permission.
 */
public class PermissionState {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionState(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a PermissionState.
        if (o == null || getClass() != o.getClass()) return false;
        PermissionState that = (PermissionState) o;
        return granted == that.granted &&
                shouldShowRationale == that.shouldShowRationale &&
                name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Starting from the name's hash h, each flag adds 1 or 0 after multiplying by 31. With
        // granted true and rationale false this gives 961h+31. The name must be non-null here and
        // in equals.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text labels the object Permission and the flag shouldShowRequestPermissionRationale.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
