create table if not exists doctors(fname varchar, lname varchar, gender varchar, phone varchar, address varchar, hospital varchar, speciality varchar, p_rate int, e_rate int, c_rate int, a_rate int, overall int, count int);
create table if not exists hospital(name varchar, location varchar, phone varchar, p_rate int, e_rate int, c_rate int, s_rate int, overall int, count int);
