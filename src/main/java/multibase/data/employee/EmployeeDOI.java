package multibase.data.employee;

/**
 * Interface of the Employee data object, implemented by EmployeeDO.
 */
public interface EmployeeDOI {
}
