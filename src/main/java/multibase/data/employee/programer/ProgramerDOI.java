package multibase.data.employee.programer;

/**
 * Interface of the Programer data object, implemented by ProgramerDO.
 */
public interface ProgramerDOI {
}
